package com.valsafen.android.internal.cast.chromecast.bridge;

import com.google.gson.Gson;
import com.valsafen.android.internal.util.JavaScript;

public class JavaScriptCallbackHandler {

    private final JavaScript javaScript;
    private final String callbackHandlerName;

    public JavaScriptCallbackHandler(JavaScript javaScript, String callbackHandlerName) {
        this.javaScript = javaScript;
        this.callbackHandlerName = callbackHandlerName;
    }

    /**
     * Each element is converted to JSON and prefixed, so the result can follow the first call
     * argument. For example, ["a", null] with "," gives ,"a",null.
     */
    static String serialize(Object[] elements, String prefix) {
        String result = "";
        for (int i = 0; i < elements.length; ++i) {
            result += prefix + new Gson().toJson(elements[i]);
        }
        return result;
    }

    public void handle(int callbackId, String... parameters) {
        // With id 7 and parameter "x" this runs handle(7,"x"); with no parameters it runs
        // handle(7).
        javaScript.execute(callbackHandlerName + ".handle(" + callbackId + serialize(parameters, ",") + ")");
    }

    /**
     * The callback is called by error() with null for both arguments.
     *
     * @param callbackId Id of the callback to call error on
     */
    public void error(int callbackId) {
        error(callbackId, (ErrorCode) null, (String) null);
    }

    /**
     * The callback is called by error() with the supplied argument(s).
     *
     * @param callbackId Id of the callback to call error on
     * @param errorType    Type of error to supply to callback, or null
     * @param message      Message to supply to callback, or null
     */
    public void error(int callbackId, ErrorCode errorType, String message) {
        // Always passes two arguments, so the script receives null for a missing type or message.
        String[] stringItemArray = new String[] {(errorType == null) ? null : errorType.name(), message};
        javaScript.execute(callbackHandlerName + ".error(" + callbackId + serialize(stringItemArray, ",") + ")");
    }
}
