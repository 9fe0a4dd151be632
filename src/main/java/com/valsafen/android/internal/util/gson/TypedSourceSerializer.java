package com.valsafen.android.internal.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.mediatailor.MediaTailorSource;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.j;
import com.valsafen.android.internal.h50.k;
import com.valsafen.android.internal.source.SourceIntegration;

import java.lang.reflect.Type;

/**
 * TypedSource deserializer
 * Picks the TypedSource class to deserialize to from the integration field.
 */
class TypedSourceSerializer implements g<TypedSource> {

    public TypedSourceSerializer() {}

    /**
     * The key is renamed before the object is written back to a string, so the target class reads
     * it as drm.
     */
    private <T extends TypedSource> T deserializeTypedSource(JsonElement json, Class<T> clz) {
        com.valsafen.android.internal.h50.j object = json.p();
        // Rename the contentProtection key to drm
        if (object.a.containsKey("contentProtection")) {
            object.E("drm", object.P("contentProtection"));
            object.X("contentProtection");
        }
        // Parses through fromJson with a class other than SourceDescription, which uses gson. gson
        // has no TypedSourceSerializer, so this does not recurse.
        return ValsaFenSerializer.fromJson(object.toString(), clz);
    }

    @Override
    public TypedSource deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws k {

        //If there is an integration field in the json object, use it to determine what class it needs to deserialize to.
        if (json.p().a.containsKey("integration")) {

            SourceIntegration integrationId = SourceIntegration.from(json.p().P("integration").x());
            if (integrationId != null) {
                switch (integrationId) {
                    case MEDIATAILOR:
                        return deserializeTypedSource(json, MediaTailorSource.class);
                    case NONE:
                        return deserializeTypedSource(json, TypedSource.class);
                    default:
                        throw new k("Deserializer NOT implemented", 0);
                }
            }
        }
        // A missing integration key, or one SourceIntegration.from does not recognise, falls back
        // to a plain TypedSource instead of failing.
        return deserializeTypedSource(json, TypedSource.class);
    }

}
