/*
 * Mutable holder for header strings, a raw payload and a label.
 */
package app.cache.core;

import java.util.HashMap;
import java.util.Map;

public final class RequestBundle {
	public Map<String, String> 	headers = new HashMap<>();
	public byte[] 				payload;
	public String 				label;
}
