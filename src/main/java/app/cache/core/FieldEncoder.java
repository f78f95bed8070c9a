package app.cache.core;

public final class FieldEncoder extends Codec {
    /**
     * The layout is fixed by slot numbers, not parameter order: methodIndex is slot 8, y is slot 3
     * and tag is slot 0. The long is added first, then the offsets, then the bytes.
     */
    public static int encodeFields(TableBuilder builder, byte tag, int w, int x, byte y, int z, int stack, int locals, int classIndex, long methodIndex, int file, int line, int crash, int cause) {
        builder.startObject(13);
        builder.addLongSlot(8, methodIndex);
        builder.addOffsetSlot(12, cause);
        builder.addOffsetSlot(11, crash);
        builder.addOffsetSlot(10, line);
        builder.addOffsetSlot(9, file);
        builder.addOffsetSlot(7, classIndex);
        builder.addOffsetSlot(6, locals);
        builder.addOffsetSlot(5, stack);
        builder.addOffsetSlot(4, z);
        builder.addOffsetSlot(2, x);
        builder.addOffsetSlot(1, w);
        builder.addByteSlot(3, y);
        builder.addByteSlot(0, tag);
        return builder.endObject();
    }
}
