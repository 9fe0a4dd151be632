/*
 * Reads a content-protection Response from JSON in which the request field holds the request as a
 * nested JSON string, headers is a flat object of string values and body is Base64 text. The
 * request part goes through a private ContentProtectionIntegrationRequestSerializer, and the
 * pieces are then combined into a b, which the method returns as the Response.
 */
package com.valsafen.android.internal.util.gson;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.j;
import com.valsafen.android.internal.h50.k;
import com.valsafen.android.internal.h50.l;
import com.valsafen.android.internal.p.b;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ContentProtectionIntegrationResponseSerializer implements g<Response> {

    /**
     * The request serializer keeps no fields, so one instance per response deserializer can serve
     * every call.
     */
    private final ContentProtectionIntegrationRequestSerializer requestDeserializer = new ContentProtectionIntegrationRequestSerializer();

    public ContentProtectionIntegrationResponseSerializer() {}

    @Override
    public Response deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws k {
        com.valsafen.android.internal.h50.j responseObj = json.p();

        // The request is embedded as a JSON string
        com.valsafen.android.internal.h50.j requestAsJsonObject = l.f(responseObj.P("request").x()).p();

        Request request = requestDeserializer.deserialize(requestAsJsonObject, Request.class, context);

        HashMap<String, String> headers = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : responseObj.P("headers").p().a.entrySet()) {
            headers.put(entry.getKey(), entry.getValue().x());
        }

        byte[] body = Base64.decode(responseObj.P("body").x(), Base64.DEFAULT);

        // The argument order is request, url, status, statusText, headers, body.
        return new b(
                request,
                responseObj.P("url").x(),
                responseObj.P("status").m(),
                responseObj.P("statusText").x(),
                headers,
                body
        );
    }
}
