/*
 * Collects decoded byte chunks into a comma-separated run of {"log":"..."} JSON objects and hands
 * the whole run on as bytes. Each onResult call appends one object. transform encodes the buffer
 * rather than its input, passes the result to setData, then resets the buffer and the first-item
 * flag, so the results between two transform calls form one batch.
 */
package app.device;

public class JsonLogWriter extends ByteConverter {
    public StringBuilder logBuffer = new StringBuilder();
    public boolean isFirst = true;

    public JsonLogWriter(ByteConverter wrapped) {
        super(wrapped);
    }

    @Override
    public void onResult(byte[] data) {
        String line = StringCodec.decode(data);
        // The flag puts commas only between objects: results a then b give {"log":"a"},{"log":"b"}
        // with no leading comma.
        if (this.isFirst) {
            this.isFirst = false;
        } else {
            this.logBuffer.append(",");
        }

        logBuffer.append("{\"log\":\"").append(escapeJson(String.valueOf(line))).append("\"}");
    }

    @Override
    public byte[] transform(byte[] data) {
        byte[] bytesToPass = StringCodec.encode(this.logBuffer.toString());
        setData(bytesToPass);
        this.isFirst = true;
        this.logBuffer.delete(0, this.logBuffer.length());
        return bytesToPass;
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

}
