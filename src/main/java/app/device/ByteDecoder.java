/*
 * Implements transform by returning StringCodec.decode applied to the given bytes.
 */
package app.device;

public class ByteDecoder extends ByteConverter {
	@Override
	public byte[] transform(byte[] bytes) {
		return StringCodec.decode(bytes);
	}
}
