/*
 * Picks the license callback for a source. A named integration selects that integration's
 * callback. Without one, a Widevine configuration gets the generic callback along with the content
 * id. Anything else throws IllegalArgumentException.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;

public class MediaDrmCallbackHelper {

    public static MediaDrmCallback createMediaDrmCallback(DRMPreIntegrationConfiguration drm, String contentId) {
        // Integration is checked first, so a configuration with both an integration and Widevine
        // settings always gets the integration's callback. contentId is only used on the plain
        // Widevine path.
        if (drm.getIntegration() != null) {
            switch (drm.getIntegration()) {
                case IRDETO:
                    return IrdetoWidevineDrmCallback.createIrdetoWidevineDrmCallback(drm);
                case TITANIUM:
                    return TitaniumWidevineDrmCallback.createTitaniumWidevineDrmCallback(drm);
                case XSTREAM:
                    return XstreamWidevineDrmCallback.createXstreamWidevineDrmCallback(drm);
                case DRMTODAY:
                    return CastlabsWidevineDrmCallback.createCastlabsWidevineDrmCallback(drm);
                case AZURE:
                    return AzureWidevineDrmCallback.createAzureWidevineDrmCallback(drm);
                default:
                    // An integration value outside the five handled cases fails here and never
                    // falls through to the Widevine path.
                    throw new IllegalArgumentException("Unsupported DRM integration type: " + drm.getIntegration());
            }
        }
        if (drm.getWidevine() != null) {
            return WidevineDrmCallback.createWidevineDrmCallback(drm.getWidevine(), contentId);
        }
        throw new IllegalArgumentException("Only Widevine DRM is supported!");
    }

}
