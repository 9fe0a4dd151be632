/*
 * Wraps an org.json JSONObject so that each typed getter either returns the stored value or, when
 * the key is missing or the value has the wrong type, passes the JSONException to the inherited
 * handleException and returns a fixed fallback. The fallbacks differ by type (0, -1, false, an
 * empty string, an empty JSONObject or JSONArray, a fresh Object), so a caller cannot tell a
 * stored value that equals the fallback from a failure without calling has first. Building from
 * null or from an unparsable string gives an empty object.
 */
package com.valsafen.android.internal.util.json.exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionPrintingJSONObject extends ExceptionPrintingJSON {

    private final JSONObject jsonObject;

    public ExceptionPrintingJSONObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject == null ? new JSONObject() : jsonObject;
    }

    public ExceptionPrintingJSONObject(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException exception) {
            handleException(exception);
            jsonObject = new JSONObject();
        }
        this.jsonObject = jsonObject;
    }

    public double getDouble(String key) {
        try {
            return jsonObject.getDouble(key);
        } catch (JSONException exception) {
            handleException(exception);
            return 0;
        }
    }

    public long getLong(String key) {
        try {
            return jsonObject.getLong(key);
        } catch (JSONException exception) {
            handleException(exception);
            return 0;
        }
    }

    /**
     * Returns null on failure; a JSON null value is not reported as an exception.
     */
    public Long getNullableLong(String key) {
        try {
            return jsonObject.getLong(key);
        } catch (JSONException exception) {
            // A key mapped to JSON null makes getLong throw with a message starting "Value null
            // at"; that case returns null silently, while a missing key or another type is still
            // handed to handleException.
            if (!isTypeMismatchBecauseOfNull(exception)) {
                handleException(exception);
            }
        }
        return null;
    }

    public String getString(String key) {
        try {
            return jsonObject.getString(key);
        } catch (JSONException exception) {
            handleException(exception);
            return "";
        }
    }

    public int getInt(String key) {
        try {
            return jsonObject.getInt(key);
        } catch (JSONException exception) {
            handleException(exception);
            // Unlike getLong and getDouble, the int fallback is -1, so a stored 0 can be told
            // apart from a failed read.
            return -1;
        }
    }

    public boolean getBoolean(String key) {
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException exception) {
            handleException(exception);
            return false;
        }
    }

    public JSONObject getJSONObject(String key) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException exception) {
            handleException(exception);
            return new JSONObject();
        }
    }

    public JSONArray getJSONArray(String key) {
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException exception) {
            handleException(exception);
            return new JSONArray();
        }
    }

    public JSONObject getInternalJSONObject() {
        return jsonObject;
    }

    public Object get(String key) {
        try {
            return jsonObject.get(key);
        } catch (JSONException exception) {
            handleException(exception);
            // A new Object is created on each failure and equals nothing else, so callers cannot
            // compare it with a shared marker.
            return new Object();
        }
    }

    public JSONObject createCopy(String[] exceptionStrings) {
        try {
            // Uses the org.json copying constructor, which takes only the mappings whose names
            // appear in exceptionStrings and skips names that jsonObject lacks.
            return new JSONObject(jsonObject, exceptionStrings);
        } catch (JSONException exception) {
            handleException(exception);
            return new JSONObject();
        }
    }

    /**
     * Returns true if this object has a mapping for {@code key}.
     */
    public boolean has(String key) {
        return jsonObject.has(key);
    }

    private boolean isTypeMismatchBecauseOfNull(JSONException e) {
        return e.getMessage().startsWith("Value null at");
    }

    /**
     * Returns the same live instance as getInternalJSONObject, so writes through either one reach
     * this wrapper.
     */
    public JSONObject getWrappedJsonObject() {
        return jsonObject;
    }
}
