/*
 * Converts org.json trees into React Native bridge containers. convertJsonToMap and
 * convertJsonToArray call each other for every nested object or array, so a tree of any depth
 * comes back as matching WritableNativeMap and WritableNativeArray nodes. Both methods test each
 * value's type in the same order and copy it with the matching put or push call.
 */
package be.zaltator.RNCast.Helpers;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns the Cast SDK's JSON (media status custom data, media metadata) into the maps and arrays
 * that are handed to React Native. Nested objects and arrays are converted in depth; whole
 * numbers that fit an int stay ints, other numbers become doubles.
 */
public final class JsonConverter {

    /**
     * Only static helpers are offered, so no instance is made.
     */
    private JsonConverter() {
    }

    public static WritableMap convertJsonToMap(JSONObject json) throws JSONException {
        WritableMap map = new WritableNativeMap();
        // A null object gives an empty map.
        if (json == null) {
            return map;
        }
        // The keys come from the object itself, so get always finds its key.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                map.putMap(key, convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.putArray(key, convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                map.putInt(key, (Integer) value);
            } else if (value instanceof Number) {
                map.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                map.putString(key, (String) value);
            } else if (value == JSONObject.NULL) {
                map.putNull(key);
            } else {
                map.putString(key, value.toString());
            }
        }
        return map;
    }

    public static WritableArray convertJsonToArray(JSONArray json) throws JSONException {
        WritableArray array = new WritableNativeArray();
        // Element i of the input lands at index i of the result, converted by the same type order
        // as map values.
        for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            if (value instanceof JSONObject) {
                array.pushMap(convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else if (value == JSONObject.NULL) {
                array.pushNull();
            } else {
                array.pushString(value.toString());
            }
        }
        return array;
    }
}
