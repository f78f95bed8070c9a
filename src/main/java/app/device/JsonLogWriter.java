package app.device;

/**
 * Entries are joined with commas only, with no enclosing brackets, so the caller supplies any
 * array wrapper.
 */
public class JsonLogWriter extends ByteConverter {
    public StringBuilder logBuffer = new StringBuilder();
    public boolean isFirst = true;

    public JsonLogWriter(ByteConverter wrapped) {
        super(wrapped);
    }

    @Override
    public void onResult(byte[] data) {
        String line = StringCodec.decode(data);
        if (this.isFirst) {
            this.isFirst = false;
        } else {
            this.logBuffer.append(",");
        }

        logBuffer.append("{\"log\":\"").append(line).append("\"}");
    }

    @Override
    public byte[] transform(byte[] data) {
        byte[] bytesToPass = StringCodec.encode(this.logBuffer.toString());
        setData(bytesToPass);
        // Resetting here means the next batch starts without a leading comma. The data argument is
        // ignored.
        this.isFirst = true;
        this.logBuffer.delete(0, this.logBuffer.length());
        return bytesToPass;
    }

}
