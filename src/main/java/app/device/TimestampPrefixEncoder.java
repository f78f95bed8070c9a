/*
 * Pipeline stage that prefixes its input with a line of the local time, a random UUID and
 * separating spaces.
 */
package app.device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class TimestampPrefixEncoder extends PipelineStage {
	
	public TimestampPrefixEncoder(PipelineStage downstream) {
		super(downstream);
	}

	@Override
	public byte[] transform(byte[] input) {
		StringBuffer sb = new StringBuffer();
		sb.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
		sb.append(" ");
		sb.append(UUID.randomUUID().toString());
		sb.append(" ");
		// Expected length is 15 for the date, 1 for the space, 36 for the UUID and 1 for the final
		// space; any other length returns an empty array instead of the prefixed input.
		if (sb.length() != 53)
			return new byte[0];

		byte[] timestamp = StringCodec.toBytes(sb.toString());
		byte[] output = new byte[timestamp.length + input.length];
		System.arraycopy(timestamp, 0, output, 0, timestamp.length);
		System.arraycopy(input, 0, output, timestamp.length, input.length);
		return output;
	}
}
