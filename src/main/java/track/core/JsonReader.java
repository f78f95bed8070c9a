package track.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads fields of one JSON object by name. Text that is not an object reads as an empty object;
 * a nested object or array reads as its JSON text.
 */
public class JsonReader {
    public JSONObject object = new JSONObject();

    public void parse(String json) {
        try {
            object = new JSONObject(json);
        } catch (Exception e) {
            object = new JSONObject();
        }
    }

    public String getString(String key) {
        return object.optString(key, "");
    }

    public List<String> getStringList(String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = object.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public Map<String, String> getMap(String key) {
        Map<String, String> map = new HashMap<>();
        JSONObject child = object.optJSONObject(key);
        for (Iterator<String> it = child != null ? child.keys() : null; it != null && it.hasNext(); ) {
            String name = it.next();
            map.put(name, child.optString(name));
        }
        return map;
    }
}
