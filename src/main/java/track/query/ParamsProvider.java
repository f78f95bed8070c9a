/*
 * Declares one method that supplies parameters as string key-value pairs.
 */
package track.query;

import java.util.Map;

public interface ParamsProvider {

	public Map<String, String> getParams();
}
