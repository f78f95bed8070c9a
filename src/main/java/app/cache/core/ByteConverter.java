/*
 * Converts a response by applying the inherited byteCodec function to it.
 */
package app.cache.core;

public final class ByteConverter extends BaseConverter {

	public ByteConverter() {
		super();
	}
	
	@Override
	public final byte[] convert(final byte[] response) {
		return byteCodec.apply(response);
	}
}
