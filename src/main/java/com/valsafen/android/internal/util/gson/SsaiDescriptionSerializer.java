/*
 * Chooses the SSAI description class from the required integration field, then hands the whole
 * object to ValsaFenSerializer, whose registered adapters parse the chosen class. An absent field,
 * a value SsaiIntegration.from does not recognize, or an integration without a case here each make
 * it throw.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.valsafen.android.api.source.ssai.CustomSsaiDescription;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.SsaiIntegration;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.k;

import java.lang.reflect.Type;

class SsaiDescriptionSerializer implements g<SsaiDescription> {

    public SsaiDescriptionSerializer() {}

    @Override
    public SsaiDescription deserialize(JsonElement json, Type type, JsonDeserializationContext
            context) throws k {

        // Unlike DRMConfigurationSerializer, a missing integration has no default class.
        if (!json.p().a.containsKey("integration")) {
            throw new k("Integration does not exist", 0);
        }

        SsaiIntegration integrationId = SsaiIntegration.from(json.p().P("integration").x());

        if (integrationId == null) {
            throw new k("SSAI Integration does not exist", 0);
        }

        switch (integrationId) {
            case GOOGLE_DAI:
                // The object is written back to a string and parsed through ValsaFenSerializer,
                // so the adapter registered there for GoogleDaiConfiguration picks between live
                // and VOD.
                return ValsaFenSerializer.fromJson(json.p().toString(), GoogleDaiConfiguration.class);
            // This takes the same string round trip, so the CustomSsaiDescription adapter
            // registered on ValsaFenSerializer does the parsing; the deserialization context
            // passed in is not used.
            case CUSTOM:
                return ValsaFenSerializer.fromJson(json.p().toString(), CustomSsaiDescription.class);
            default:
                throw new k("Deserializer NOT implemented", 0);
        }
    }
}
