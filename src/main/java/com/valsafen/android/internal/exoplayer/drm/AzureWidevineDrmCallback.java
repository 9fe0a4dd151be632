/*
 * Fetches licenses from a backend set up with a certificate URL, a token and a key system
 * configuration. The static factory casts the generic configuration to its specific subtype, so
 * any other configuration type throws ClassCastException. Each key request posts the DRM request
 * bytes to the key system's license acquisition URL, with the token in an Authorization header.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.valsafen.android.api.source.drm.KeySystemConfiguration;
import com.valsafen.android.api.source.drm.preintegration.AzureDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AzureWidevineDrmCallback extends AbstractMediaDrmCallback {

    private static final String TAG = "AzrWvDrmCallback";
    private final String certificateURL;
    private final String token;
    private final KeySystemConfiguration widevine;

    public static AzureWidevineDrmCallback createAzureWidevineDrmCallback(DRMPreIntegrationConfiguration drm) {
        // The cast throws ClassCastException when the configuration is not the expected subtype.
        return createAzureMediaDrmCallbackHandler((AzureDRMConfiguration)drm);
    }

    private static AzureWidevineDrmCallback createAzureMediaDrmCallbackHandler(AzureDRMConfiguration azure) {
        return new AzureWidevineDrmCallback(
                azure.getCertificateURL(),
                azure.getToken(),
                azure.getWidevine()
        );
    }

    /**
     * @param certificateURL Azure certificate url
     * @param token Token required for the Azure backend
     */
    public AzureWidevineDrmCallback(String certificateURL, String token, KeySystemConfiguration widevine) {
        this.certificateURL = certificateURL;
        this.token = token;
        this.widevine = widevine;

        // The certificate URL and the token must both be non-null and non-empty. The key system
        // configuration is not checked here; it is first read when a key request runs.
        if (this.certificateURL == null || this.certificateURL.isEmpty()) {
            throw new IllegalArgumentException("No valid certificateURL specified!");
        }

        if (this.token == null || this.token.isEmpty()) {
            throw new IllegalArgumentException("No valid token specified!");
        }
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
        String url = widevine.getLicenseAcquisitionURL();
        Map<String, String> headers = new HashMap<>();
        // The header value is the token after the literal prefix "Bearer=", so the token abc gives
        // "Bearer=abc".
        headers.put("Authorization", "Bearer=" + token);
        return doRequest(url, request.getData(), headers);
    }

}
