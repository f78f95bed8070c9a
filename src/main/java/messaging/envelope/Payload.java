/*
 * Holder for framed bytes, stored as given without copying, plus whether the body was compressed
 * before framing.
 */
package messaging.envelope;

public final class Payload {
	public final boolean compressed;
	public final byte[] data;

	public Payload(boolean gzip, byte[] data) {
		this.compressed = gzip;
		this.data = data;
	}

	public boolean isCompressed() {
		return compressed;
	}

	public byte[] getData() {
		return data;
	}
}
