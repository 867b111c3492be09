/*
 * Reads key as an int, returning defaultValue when the key is missing or its value cannot be read
 * as a number.
 */
package app.codec;

import org.json.JSONObject;

public class JsonUtils {

    public static int getJsonInt(JSONObject json, String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }
}
