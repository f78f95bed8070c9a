package app.cache.core;

import androidx.annotation.NonNull;

public final class ByteChunk {
    public int id;
    public byte[] data;

    /**
     * Stores the given array itself, so later changes to it show through getData.
     */
    public ByteChunk(int id, @NonNull byte[] data) {
        this.id = id;
        this.data = data;
    }

    public final int getId() {
        return id;
    }

    public final byte[] getData() {
        return data;
    }
}
