package app.cache.core;

/**
 * Joins written entries into comma-separated {"log":"..."} objects with no enclosing brackets.
 */
public final class BufferingLogger extends BaseConverter {
    public boolean first = true;
    public StringBuilder sb = new StringBuilder();

    public BufferingLogger(BaseConverter prev) {
        super(prev);
    }

    @Override
    public final byte[] flush(byte[] data) {
        byte[] out = public_result = ByteCodec.encodeString(sb.toString());
        first = true;
        sb.delete(0, sb.length());
        return out;
    }

    @Override
    public final void write(byte[] data) {
        String s = ByteCodec.decodeString(data);
        if (first) {
            first = false;
        } else {
            sb.append(',');
        }
        sb.append("{\"log\":\"").append(s).append("\"}");
    }
}
