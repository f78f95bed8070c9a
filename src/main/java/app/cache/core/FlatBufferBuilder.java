/*
 * Serializes tables, vectors and strings into a little-endian FlatBuffers layout that grows
 * backwards from the end of a ByteBuffer. Each write goes through prep, which pads for alignment
 * and doubles the buffer when head would run too low. Positions are measured from the end
 * (offset()), so they stay valid when the buffer grows. A table is built by startObject, then slot
 * adders that record each field's offset in vtable, then endObject, which writes and shares
 * vtables; strings use startVector/endVector. finish writes the root offset, and only after that
 * does toByteArray copy out the bytes from head to the end.
 */
package app.cache.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;

/**
 * 轻量级 FlatBuffers 构建器
 * 
 */
public class FlatBufferBuilder {

    /**
     * Backing storage; the output occupies the range from head to capacity.
     */
    public ByteBuffer buffer;

    /**
     * Index of the first written byte; it moves down as data is prepended, and prep shifts it up
     * by the growth amount when the buffer is enlarged.
     */
    public int head;

    /**
     * Largest alignment requested by prep so far; finish pads to it so the whole buffer is aligned
     * for its widest value.
     */
    public int minAlign = 1;

    /**
     * End-relative offset of each field of the current table, indexed by field number; 0 means the
     * field was not written. The array is reused between objects and reallocated only when too
     * small.
     */
    public int[] vtable = null;
    public int fieldCount = 0;
    /**
     * Set by both startObject and startVector, so notNested forbids starting either while one is
     * open.
     */
    public boolean inObject = false;
    public boolean finished = false;

    /**
     * offset() at startObject, used by endObject to compute the table's inline size.
     */
    public int objectStart;
    /**
     * End-relative offsets of vtables already written, searched by endObject so identical vtables
     * are shared; the array doubles when full.
     */
    public int[] existingVtables = new int[16];
    public int existingVtableCount = 0;
    /**
     * Holds the element count given to startVector, which endVector writes as the vector length.
     */
    public int elemSize = 0;

    /**
     * When true the slot adders write zero or false values instead of leaving the field absent.
     */
    public boolean forceDefaults = false;

    public CharsetEncoder utf8Encoder = UTF8.newEncoder();
    /**
     * Scratch buffer reused by createString; it is reallocated only when a string's worst-case
     * encoded size exceeds it.
     */
    public ByteBuffer encodeBuffer;

    public static final Charset UTF8 = Charset.forName("UTF-8");


    public FlatBufferBuilder() {
        int initialSize = 1024;
        // The buffer fills from the end, so head starting at capacity means nothing has been
        // written.
        this.head = initialSize;
        this.buffer = newByteBuffer(initialSize);
    }

    public FlatBufferBuilder(ByteBuffer existingBuffer) {
        init(existingBuffer);
    }
    
    public static ByteBuffer newByteBuffer(int capacity) {
        ByteBuffer bb = ByteBuffer.allocate(capacity);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb;
    }

    public final FlatBufferBuilder init(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // clear resets position and limit but not the contents, which are overwritten as writes
        // proceed.
        byteBuffer.clear();
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        
        this.minAlign = 1;
        this.head = this.buffer.capacity();

        this.fieldCount = 0;
        this.inObject = false;
        this.finished = false;
        this.objectStart = 0;
        // Only the count is reset; the existingVtables and vtable arrays are kept for reuse.
        this.existingVtableCount = 0;
        this.elemSize = 0;

        return this;
    }
    
    public final void prep(int size, int additionalBytes) {
        if (size > minAlign) {
            minAlign = size;
        }
        // Padding so that, after additionalBytes more bytes, the next size-byte value is aligned:
        // the negated used length masked by size-1, which acts as a remainder only when size is a
        // power of two. Example: 5 bytes used, additionalBytes 0, size 4 gives -5 & 3 = 3 padding
        // bytes.
        int alignSize = ((~((buffer.capacity() - head + additionalBytes))) + 1) & (size - 1);
        while (head < alignSize + size + additionalBytes) {
            int oldCapacity = buffer.capacity();
            ByteBuffer oldbb = buffer;
            
            int capacity = oldbb.capacity();
            // Growth stops once either top bit is set, that is at 2^30 bytes or more, since
            // doubling would pass the int range.
            if ((capacity & 0xC0000000) != 0) {
                throw new AssertionError("FlatBuffers: cannot grow buffer beyond 2 gigabytes.");
            }
            int newCapacity = capacity << 1;
            oldbb.position(0);
            ByteBuffer newbb = newByteBuffer(newCapacity);
            // Old contents go into the upper half of the new buffer, so data stays anchored to the
            // end and end-relative offsets remain valid.
            newbb.position(newCapacity - capacity);
            newbb.put(oldbb);
            this.buffer = newbb;
            
            // head moves up by the added capacity, so it still points at the same byte.
            head += newbb.capacity() - oldCapacity;
        }
        pad(alignSize);
    }

    public final void pad(int byteSize) {
        for (int i = 0; i < byteSize; i++) {
            buffer.put(--head, (byte) 0);
        }
    }

    public final void startObject(int numFields) {
        notNested();
        // The vtable array only grows, so just the first numFields entries are cleared for this
        // object.
        if (vtable == null || vtable.length < numFields) {
            vtable = new int[numFields];
        }
        this.fieldCount = numFields;
        Arrays.fill(vtable, 0, numFields, 0);
        inObject = true;
        objectStart = offset();
    }
    
    public final void notNested() {
        if (inObject) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
        }
    }
    
    public final void addByte(byte x) {
        prep(1, 0);
        buffer.put(--head, x);
    }
    
    public final void addShort(short x) {
        prep(2, 0);
        // head is lowered before putShort runs, so the value is written at the new head.
        buffer.putShort(head -= 2, x);
    }

    /**
     * No alignment or growth check here; callers must reserve the space with prep first.
     */
    public final void writeInt(int x) {
        buffer.putInt(head -= 4, x);
    }

    public final void prependInt(int x) {
        prep(4, 0);
        writeInt(x);
    }

    public final void prependUOffset(int off) {
        prep(4, 0);
        assert off <= offset();
        // The stored value is the distance from this int's own position to the target, the +4
        // counting the int itself. Example: offset() 20, target 8 writes 16, and the int ends at
        // offset 24, which is 16 past 8.
        writeInt(offset() - off + 4);
    }
    
    public final void startVector(int elemSize, int numElems, int alignment) {
        notNested();
        this.elemSize = numElems;
        // The whole element block is reserved up front: the first prep aligns for the 4-byte
        // length written after the elements, the second for the elements themselves.
        int bytesToEnsure = elemSize * numElems;
        prep(4, bytesToEnsure);
        prep(alignment, bytesToEnsure);
        inObject = true;
    }

    public final int endVector() {
        if (!inObject) {
            throw new AssertionError("FlatBuffers: endVector called without startVector");
        }
        inObject = false;
        // The length lands just below the elements; no prep is needed because startVector already
        // reserved and aligned the space.
        writeInt(this.elemSize);
        return offset();
    }

    public int createString(CharSequence s) {
        // Worst-case byte count of the encoded string; the scratch buffer is at least 128 bytes.
        int utf8Max = (int) (s.length() * utf8Encoder.maxBytesPerChar());
        if (encodeBuffer == null || encodeBuffer.capacity() < utf8Max) {
            encodeBuffer = ByteBuffer.allocate(Math.max(128, utf8Max));
        }
        encodeBuffer.clear();
        
        CharBuffer src;
        if (s instanceof CharBuffer) {
            src = (CharBuffer) s;
        } else {
            src = CharBuffer.wrap(s);
        }
        
        CoderResult cr = utf8Encoder.encode(src, encodeBuffer, true);
        // An encoding error is rethrown as an Error, which aborts the build.
        if (cr.isError()) {
            try {
                cr.throwException();
            } catch (CharacterCodingException x) {
                throw new Error(x);
            }
        }
        encodeBuffer.flip();
        
        ByteBuffer tempBb = encodeBuffer;
        int len = tempBb.remaining();
        // The zero terminator is written first; since the buffer grows backwards it ends up right
        // after the string bytes.
        addByte((byte) 0);
        startVector(1, len, 1);
        // The bytes are copied with a relative put starting at the lowered head, filling exactly
        // len bytes up to the terminator.
        buffer.position(head -= len);
        buffer.put(tempBb);
        return endVector();
    }

    public final int endObject() {
        if (vtable == null || !inObject) {
            throw new AssertionError("FlatBuffers: endObject called without startObject");
        }

        // Placeholder for the table's offset to its vtable, patched once the vtable's position is
        // known.
        prependInt(0);
        int vtableloc = offset();

        for (int i = fieldCount - 1; i >= 0; i--) {
            // Fields are written last to first so field 0 comes first in the vtable; each entry is
            // the field's distance from the table start, or 0 when absent.
            addShort((short) (vtable[i] != 0 ? vtableloc - vtable[i] : 0));
        }

        // The table's inline size, from the placeholder back to where startObject began.
        addShort((short) (vtableloc - objectStart));
        // Vtable byte length: one short per field plus the two header shorts, so 3 fields give 10.
        addShort((short) ((fieldCount + 2) * 2));

        int existingVtable = 0;
        search_for_existing_vtable: for (int i = 0; i < existingVtableCount; i++) {
            // vt1 turns a stored end-relative offset into a buffer index; vt2 is the vtable just
            // written at head. Lengths are compared first, then each following short.
            int vt1 = buffer.capacity() - existingVtables[i];
            int vt2 = head;
            int len = buffer.getShort(vt1);
            if (len != buffer.getShort(vt2)) {
                continue;
            }
            for (int j = 2; j < len; j += 2) {
                if (buffer.getShort(vt1 + j) != buffer.getShort(vt2 + j)) {
                    continue search_for_existing_vtable;
                }
            }
            existingVtable = existingVtables[i];
            break;
        }

        if (existingVtable != 0) {
            // A match exists, so the new vtable is dropped by moving head back to the table start,
            // and the placeholder gets the signed distance to the shared vtable.
            head = buffer.capacity() - vtableloc;
            buffer.putInt(head, existingVtable - vtableloc);
        } else {
            if (existingVtableCount == existingVtables.length) {
                existingVtables = Arrays.copyOf(existingVtables, existingVtableCount * 2);
            }
            existingVtables[existingVtableCount++] = offset();
            // The new vtable is kept and recorded; the placeholder receives the distance from the
            // table to it.
            buffer.putInt(buffer.capacity() - vtableloc, offset() - vtableloc);
        }
        inObject = false;
        // The end-relative table offset, to be passed to addOffsetSlot or finish.
        return vtableloc;
    }

    public final void finish(int rootTable) {
        // Pads so that, after the 4-byte root offset, the buffer is aligned to minAlign.
        prep(minAlign, 4);
        prependUOffset(rootTable);
        // Position marks the first output byte, where the root offset now sits.
        buffer.position(head);
        finished = true;
    }
    
    public final int offset() {
        // Bytes written so far; being measured from the end, it does not change when prep grows
        // the buffer.
        int vectorLocation = buffer.capacity() - head;
        return vectorLocation;
    }

    public final void recordFieldOffset(int field) {
        int off = offset();
        vtable[field] = off;
    }
    
    public final void addOffsetSlot(int o, int x) {
        // Records an offset to an earlier written object under field o; 0 counts as absent unless
        // forceDefaults is set.
        if (forceDefaults || x != 0) {
            prependUOffset(x);
            recordFieldOffset(o);
        }
    }
    
    public final void addBoolean(boolean x) {
        if (forceDefaults || x) {
            prep(1, 0);
            buffer.put(--head, (byte) (x ? 1 : 0));
            // The offset is recorded in vtable slot 0.
            recordFieldOffset(0);
        }
    }
    
    public final void addByteSlot(int o, byte x) {
        if (forceDefaults || x != 0) {
            addByte(x);
            recordFieldOffset(o);
        }
    }

    public final void addShortSlot(int o, short x) {
        if (forceDefaults || x != 0) {
            addShort(x);
            recordFieldOffset(o);
        }
    }

    public final void addIntSlot(int o, int x) {
        if (forceDefaults || x != 0) {
            prependInt(x);
            recordFieldOffset(o);
        }
    }

    public final void addLongSlot(int o, long x) {
        if (forceDefaults || x != 0) {
            // 8-byte alignment, which also raises minAlign to 8.
            prep(8, 0);
            buffer.putLong(head -= 8, x);
            recordFieldOffset(o);
        }
    }

    public final byte[] toByteArray() {
        int length = head;
        // length is the start index of the output and size its byte count.
        int size = buffer.capacity() - head;

        if(!finished)
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been"
                  + " finished by FlatBufferBuilder.finish().");

        byte[] sizedByteArray = new byte[size];
        buffer.position(length);
        buffer.get(sizedByteArray);
        return sizedByteArray;
    }
}
