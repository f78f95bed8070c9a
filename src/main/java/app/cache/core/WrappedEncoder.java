/*
 * Encrypts the incoming bytes with CipherCore, which returns a String, and returns that String's
 * bytes through ByteCodec.
 */
package app.cache.core;

public final class WrappedEncoder extends ChainedCodec {
    public WrappedEncoder(ChainedCodec codec) {
        super(codec);
    }

    @Override
    public final byte[] transform(byte[] data) {
        String encoded = CipherCore.encrypt(data);
        return ByteCodec.encodeString(encoded);
    }
}
