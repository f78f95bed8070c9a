/*
 * Turns the input bytes into a string, adds a fixed three-character marker at the end and turns
 * the result back into bytes.
 */
package app.cache.core;

public final class TaggedEncoder extends ChainedCodec {
    public TaggedEncoder(ChainedCodec codec) {
        super(codec);
    }

    @Override
    public final byte[] transform(byte[] data) {
        // "||1"
        String tail = "\u007C\u007C" + '\u0031';
        // ByteCodec is used for both directions, so "abc" comes out as the bytes of "abc||1".
        String base = ByteCodec.decodeString(data);
        String combined = base + tail;
        byte[] combinedBytes = ByteCodec.encodeString(combined);
        return combinedBytes;
    }
}
