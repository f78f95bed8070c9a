/*
 * Writes a two-slot table through TableBuilder, with the byte tag in slot 0 and the int value in
 * slot 1 as an offset, and returns the finished table's offset.
 */
package app.cache.core;

public final class ByteIntEncoder extends Codec {
    public static int encodeByteInt(TableBuilder builder, byte tag, int value) {
        builder.startObject(2);
        builder.addOffsetSlot(1, value);
        builder.addByteSlot(0, tag);
        return builder.endObject();
    }
}
