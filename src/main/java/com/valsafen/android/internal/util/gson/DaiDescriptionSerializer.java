/*
 * Chooses between the live and VOD Google DAI configuration classes from the required
 * availabilityType field, and maps the object onto the chosen class with a plain Gson.
 * ValsaFenSerializer registers it for GoogleDaiConfiguration, which SsaiDescriptionSerializer
 * reaches for the GOOGLE_DAI integration.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.k;

import java.lang.reflect.Type;

class DaiDescriptionSerializer implements g<GoogleDaiConfiguration> {

    /**
     * It has no adapters, so the fields of the live or VOD class are mapped field by field.
     */
    private static Gson gson = new Gson();

    public DaiDescriptionSerializer() {}

    @Override
    public GoogleDaiConfiguration deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws k {

        //The required availabilityType field determines what class it needs to deserialize to.
        if (json.p().a.containsKey("availabilityType")) {
            StreamType streamType = StreamType.from(json.p().P("availabilityType").x());
            if (streamType != null) {
                switch (streamType) {
                    case LIVE:
                        return gson.j(json, GoogleDaiLiveConfiguration.class);
                    case VOD:
                        return gson.j(json, GoogleDaiVodConfiguration.class);
                    default:
                        throw new k("Deserializer NOT implemented", 0);
                }
            } else {
                throw new k("StreamType does not exist", 0);
            }
        } else {
            throw new k("AvailabilityType does not exist", 0);
        }

    }
}
