/*
 * Wraps an org.json JSONArray so that parse and lookup failures never escape as JSONException:
 * each one is passed to the inherited handleException, and an empty JSONArray or JSONObject is
 * used in its place.
 */
package com.valsafen.android.internal.util.json.exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionPrintingJSONArray extends ExceptionPrintingJSON {

    private final JSONArray jsonArray;

    public ExceptionPrintingJSONArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray == null ? new JSONArray() : jsonArray;
    }

    public ExceptionPrintingJSONArray(String jsonString) {
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(jsonString);
        } catch (JSONException exception) {
            handleException(exception);
            jsonArray = new JSONArray();
        }
        // A string that fails to parse leaves this wrapper holding an empty array, so length()
        // then returns 0.
        this.jsonArray = jsonArray;
    }

    public JSONArray getInternalJsonArray() {
        return jsonArray;
    }

    public JSONObject getJSONObject(int index) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (JSONException exception) {
            handleException(exception);
            // The empty object is not stored in the array, so writes to it never reach jsonArray.
            return new JSONObject();
        }
    }

    public int length() {
        return jsonArray.length();
    }
}
