/*
 * Picks the concrete DRMConfiguration class from the integration field of a JSON object and fills
 * it through a plain Gson. When the field is missing, the result is a
 * DRMPreIntegrationConfiguration. When its value is unknown to DRMIntegrationId, or maps to a
 * constant with no case here, deserialization throws. ValsaFenSerializer registers a new instance
 * of this class on each of its three builders.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.drm.DRMIntegrationId;
import com.valsafen.android.api.source.drm.preintegration.AxinomDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.AzureDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.ConaxDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMTodayConfiguration;
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration;
import com.valsafen.android.api.source.drm.preintegration.KeyOSDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.VudrmDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.XstreamConfiguration;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.k;

import java.lang.reflect.Type;

class DRMConfigurationSerializer implements g<DRMConfiguration> {

    /**
     * A plain Gson with no adapters. The chosen class is mapped field by field and this
     * deserializer is never entered again. Adapters registered on ValsaFenSerializer do not
     * apply inside the result.
     */
    private static Gson gson = new Gson();

    public DRMConfigurationSerializer() {}

    @Override
    public DRMConfiguration deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws k {

        //If there is an integration field in the json object, use it to determine what class it needs to deserialize to.
        if (json.p().a.containsKey("integration")) {
            // A null from DRMIntegrationId.from is rejected by the else branch instead of falling
            // back to the default class, so a present but unknown integration is an error while an
            // absent one is not.
            DRMIntegrationId integrationId = DRMIntegrationId.from(json.p().P("integration").x());
            if (integrationId != null) {
                switch (integrationId) {
                    case AXINOM:
                        return gson.j(json, AxinomDRMConfiguration.class);
                    case AZURE:
                        return gson.j(json, AzureDRMConfiguration.class);
                    case CONAX:
                        return gson.j(json, ConaxDRMConfiguration.class);
                    case DRMTODAY:
                        return gson.j(json, DRMTodayConfiguration.class);
                    case IRDETO:
                        return gson.j(json, IrdetoConfiguration.class);
                    case KEYOS:
                        return gson.j(json, KeyOSDRMConfiguration.class);
                    case TITANIUM:
                        return gson.j(json, TitaniumDRMConfiguration.class);
                    // CUSTOM maps to the same base class that is used when no integration key is
                    // present.
                    case CUSTOM:
                        return gson.j(json, DRMPreIntegrationConfiguration.class);
                    case VUDRM:
                        return gson.j(json, VudrmDRMConfiguration.class);
                    case XSTREAM:
                        return gson.j(json, XstreamConfiguration.class);
                    // This branch is reached for any DRMIntegrationId constant not listed above,
                    // so adding a constant without a case here makes that integration throw.
                    default:
                        throw new k("Deserializer NOT implemented", 0);
                }
            } else {
                throw new k("DRM Integration does not exist", 0);
            }
        } else {
          // Example: an object with no integration key, whatever its other fields, lands here and
          // is mapped field by field onto DRMPreIntegrationConfiguration.
          return gson.j(json, DRMPreIntegrationConfiguration.class); //default deserialisation to DRMPreIntegrationConfiguration
        }

    }
}
