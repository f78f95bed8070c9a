/*
 * Gathers the strings written to it into one comma-separated run of JSON objects of the form
 * {"log":"..."}. flush returns that run as bytes and empties the buffer for the next batch. For
 * example, writing "a" and then "b" and flushing gives {"log":"a"},{"log":"b"}, with no
 * surrounding brackets.
 */
package app.cache.core;

public final class BufferingLogger extends BaseConverter {
    /**
     * Set while the buffer holds no entry, so the comma goes only between entries; flush sets it
     * back.
     */
    public boolean first = true;
    public StringBuilder sb = new StringBuilder();

    public BufferingLogger(BaseConverter prev) {
        super(prev);
    }

    @Override
    public final byte[] flush(byte[] data) {
        // The argument is not used. The result is stored in the inherited public_result and also
        // returned, and the reset below it drops the old text.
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
        sb.append("{\"log\":\"").append(escapeJson(s)).append("\"}");
    }

    private static String escapeJson(String s) {
        StringBuilder r = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': r.append("\\\""); break;
                case '\\': r.append("\\\\"); break;
                case '\n': r.append("\\n"); break;
                case '\r': r.append("\\r"); break;
                case '\t': r.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        r.append(String.format("\\u%04x", (int) c));
                    } else {
                        r.append(c);
                    }
            }
        }
        return r.toString();
    }
}
