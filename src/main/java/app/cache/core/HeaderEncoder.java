/*
 * Serializes through TableBuilder: one four-slot header table, and two helpers that each write an
 * int array as a vector of offsets and return the vector's offset.
 */
package app.cache.core;

public final class HeaderEncoder extends Codec {
    public static int encodeHeader(TableBuilder b, int a, byte ty, int c, int d) {
        // Slots: a goes in 0, ty as a byte in 1, c in 2 and d in 3.
        b.startObject(4);
        b.addOffsetSlot(3, d);
        b.addOffsetSlot(2, c);
        b.addOffsetSlot(0, a);
        b.addByteSlot(1, ty);
        return b.endObject();
    }

    public static int encodeIntList(TableBuilder b, int[] nums) {
        b.startVector(4, nums.length, 4);
        // Elements are prepended from the last to the first, so the finished vector reads in the
        // array's original order.
        int i = nums.length - 1;
        while (i >= 0) {
            b.prependUOffset(nums[i]);
            i--;
        }
        return b.endVector();
    }

    /**
     * Does the same as encodeIntList, written as a for loop.
     */
    public static int encodeIntArray(TableBuilder b, int[] arr) {
        b.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i--) b.prependUOffset(arr[i]);
        return b.endVector();
    }
}
