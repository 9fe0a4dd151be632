/*
 * Converts a content-protection Request to and from a JSON object holding url, method, headers and
 * body, with the body carried as Base64 text. The response deserializer in this package reuses
 * deserialize for the request nested inside a response, and ValsaFenSerializerCore registers this
 * class for Request on both of its builders.
 */
package com.valsafen.android.internal.util.gson;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.RequestMethod;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.j;
import com.valsafen.android.internal.h50.k;
import com.valsafen.android.internal.h50.n;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class ContentProtectionIntegrationRequestSerializer implements n<Request>, g<Request> {

    public ContentProtectionIntegrationRequestSerializer() {}

    @Override
    public Request deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws k {
        com.valsafen.android.internal.h50.j requestObj = json.p();
        Request request = new Request(requestObj.P("url").x());
        // The method text is upper-cased with Locale.ROOT, so "get" becomes "GET" whatever the
        // device locale. A text that matches no RequestMethod constant name makes valueOf throw.
        request.setMethod(RequestMethod.valueOf(requestObj.P("method").x().toUpperCase(Locale.ROOT)));
        HashMap<String, String> headers = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : requestObj.P("headers").p().a.entrySet()) {
            headers.put(entry.getKey(), entry.getValue().x());
        }
        request.setHeaders(headers);
        request.setBody(Base64.decode(requestObj.P("body").x(), Base64.DEFAULT));
        return request;
    }

    @Override
    public JsonElement serialize(Request src, Type type, JsonSerializationContext context) {
        com.valsafen.android.internal.h50.j jsonObject = new com.valsafen.android.internal.h50.j();
        jsonObject.K("url", src.getUrl());
        jsonObject.K("method", src.getMethod().toString());
        com.valsafen.android.internal.h50.j headersJson = new com.valsafen.android.internal.h50.j();
        for (Map.Entry<String, String> entry : src.getHeaders().entrySet()) {
            headersJson.K(entry.getKey(), entry.getValue());
        }
        jsonObject.E("headers", headersJson);
        // DEFAULT Base64 wraps long output in line breaks, and deserialize decodes with the same
        // flag, so the bytes come back unchanged.
        jsonObject.K("body", Base64.encodeToString(src.getBody(), Base64.DEFAULT));

        return jsonObject;
    }
}
