/*
 * Serializes one table into a FlatBuffers builder with six field slots, holding a timestamp, an
 * offset value, three short fields and a boolean, and returns the finished table's offset.
 */
package app.cache.core;

public final class FieldWriter extends Codec {
    
    public static int write(FlatBufferBuilder builder, boolean isImmutable, long modTs, short key, int value, short capacity, short currentAtStr) {
        // The value offset must already be built in this same builder before startObject, because
        // FlatBuffers cannot start a nested object while a table is open.
        builder.startObject(6);
        builder.addLongSlot(1, modTs);
        builder.addOffsetSlot(3, value);
        builder.addShortSlot(5, currentAtStr);
        builder.addShortSlot(4, capacity);
        builder.addShortSlot(2, key);
        builder.addBoolean(isImmutable);
        return builder.endObject();
    }
}
