/*
 * Pulls values out of event payloads for the JavaScript bridge. Most helpers read a nested
 * "liteData" object through getLiteDataJson and then take a named property as an object, array,
 * boolean or Gson-parsed value. The JS reference helpers instead turn a numeric "jsObjectRefId"
 * into a lookup expression on a cue or track map held on the JavaScript side.
 */
package com.valsafen.android.internal.util;

import com.google.gson.Gson;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import org.json.JSONObject;

public class EventProcessorUtils {
    /**
     * A jsObjectRefId of -1 means there is no JS-side object. Otherwise this returns a JS lookup
     * expression, e.g. id 7 gives "valsafenEventProcessors.cueMirroringMap.get(7)".
     */
    public static String extractJsCueObjectRef(ExceptionPrintingJSONObject data) {
        int jsObjectRefId = data.getInt("jsObjectRefId");
        if (jsObjectRefId == -1) {
            return null;
        }
        return "valsafenEventProcessors.cueMirroringMap.get(" + jsObjectRefId + ")";
    }

    public static String extractJsCueObjectRef(JSONObject data) { return extractJsCueObjectRef(new ExceptionPrintingJSONObject(data)); }

    /**
     * Same -1 rule as the cue variant, but the expression looks up the track map, e.g. id 3 gives
     * "valsafenEventProcessors.trackMirroringMap.get(3)".
     */
    public static String extractJsTrackObjectRef(ExceptionPrintingJSONObject data) {
        int jsObjectRefId = data.getInt("jsObjectRefId");
        if (jsObjectRefId == -1) {
            return null;
        }
        return "valsafenEventProcessors.trackMirroringMap.get(" + jsObjectRefId + ")";
    }

    /**
     * Follows data.liteData.track.uid.
     */
    public static int extractLiteEventTrackUid(JSONObject data){
        ExceptionPrintingJSONObject trackInfo = extractLiteEventTrack(new ExceptionPrintingJSONObject(data));
        return trackInfo.getInt("uid");
    }

    public static ExceptionPrintingJSONObject extractLiteEventTrack(ExceptionPrintingJSONObject data){
        return extractJSONObjectFromLiteData(data, "track");
    }

    public static ExceptionPrintingJSONArray extractJSONArrayFromLiteData(ExceptionPrintingJSONObject data, String targetProp){
        ExceptionPrintingJSONObject liteData = getLiteDataJson(data);
        return new ExceptionPrintingJSONArray(liteData.getJSONArray(targetProp));
    }

    public static ExceptionPrintingJSONObject extractJSONObjectFromLiteData(ExceptionPrintingJSONObject data, String targetProperty){
        ExceptionPrintingJSONObject liteData = getLiteDataJson(data);
        return new ExceptionPrintingJSONObject(liteData.getJSONObject(targetProperty));
    }

    public static JSONObject extractJSONObjectFromLiteData(JSONObject data, String targetProperty) {
        ExceptionPrintingJSONObject liteData = getLiteDataJson(new ExceptionPrintingJSONObject(data));
        return liteData.getJSONObject(targetProperty);
    }

    public static <E> E parseObjectFromLiteData(ExceptionPrintingJSONObject data, String targetProperty, Class<E> objectClass){
        String stringObject;
        // Enum targets are stored as a plain string, so that text is handed to Gson directly; any
        // other target is a nested object that is re-serialized to a JSON string and parsed into
        // objectClass.
        if (objectClass.isEnum()){
            stringObject = getLiteDataJson(data).getString(targetProperty);
        } else {
            stringObject = getLiteDataJson(data).getJSONObject(targetProperty).toString();
        }
        return new Gson().fromJson(stringObject, objectClass);
    }

    public static boolean extractBooleanFromLiteData(ExceptionPrintingJSONObject data, String targetProperty){
        ExceptionPrintingJSONObject liteData = getLiteDataJson(data);
        return liteData.getBoolean(targetProperty);
    }

    /**
     * Every liteData helper goes through here, so payloads must carry their details under the
     * "liteData" key.
     */
    private static ExceptionPrintingJSONObject getLiteDataJson(ExceptionPrintingJSONObject data){
        return new ExceptionPrintingJSONObject(data.getJSONObject("liteData"));
    }
}
