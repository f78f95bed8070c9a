/*
 * Builds a new JSONObject that holds the keys of both inputs, without modifying either input.
 */
package app.net2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {
    public static JSONObject mergeJson(JSONObject a, JSONObject b) {
        JSONObject merged = new JSONObject();
        try {
            JSONObject[] all = new JSONObject[]{a, b};
            // b is copied after a, so b wins on a duplicate key: {x:1,y:2} and {x:3} give
            // {x:3,y:2}. A null input is skipped.
            for (int i = 0; i < 2; i++) {
                JSONObject obj = all[i];
                if (obj != null) {
                    Iterator keysIterator = obj.keys();
                    while (keysIterator.hasNext()) {
                        String key = (String) keysIterator.next();
                        merged.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        // After a JSONException, the keys copied so far are still returned.
        return merged;
    }
}
