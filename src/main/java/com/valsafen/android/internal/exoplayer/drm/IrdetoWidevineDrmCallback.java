/*
 * Gets licenses from a backend that receives its account and content identifiers as query
 * parameters. The factory takes the license URL from the configuration's key system settings and
 * the other five values from the configuration itself. The constructor then checks four of the six
 * values. Each key request posts the DRM request bytes as text/xml to the built URL. Any I/O
 * failure is logged and rethrown as an IOException.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IrdetoWidevineDrmCallback extends AbstractMediaDrmCallback {

    /**
     * Tag used when logging failed license requests.
     */
    private static final String TAG = "DrmCallback";
    private final String irdetoUrl;
    private final String ticket;
    private final String accountId;
    private final String sessionId;
    private final String contentId;
    private final String crmId;

    public static IrdetoWidevineDrmCallback createIrdetoWidevineDrmCallback(DRMPreIntegrationConfiguration drm) {
        // The cast throws ClassCastException when the configuration is not the expected subtype.
        return createIrdetoMediaDrmCallbackHandler((IrdetoConfiguration)drm);
    }

    private static IrdetoWidevineDrmCallback createIrdetoMediaDrmCallbackHandler(IrdetoConfiguration irdeto) {
        return new IrdetoWidevineDrmCallback(
                irdeto.getWidevine().getLicenseAcquisitionURL(),
                irdeto.getTicket(),
                irdeto.getAccountId(),
                irdeto.getSessionId(),
                irdeto.getContentId(),
                irdeto.getCrmId()
        );
    }

    public IrdetoWidevineDrmCallback(String irdetoUrl, String ticket, String accountId,
                                     String sessionId, String contentId, String crmId) {
        this.irdetoUrl = irdetoUrl;
        this.ticket = ticket;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.contentId = contentId;
        this.crmId = crmId;

        // The URL, account id, content id and crmId must be non-empty. Ticket and session id are
        // not checked and are appended exactly as given.
        if (this.irdetoUrl == null || this.irdetoUrl.isEmpty()) {
            throw new IllegalArgumentException("No valid Irdeto backend URL specified!");
        }
        if (this.accountId == null || this.accountId.isEmpty()) {
            throw new IllegalArgumentException("No valid accountId specified!");
        }
        if (this.contentId == null || this.contentId.isEmpty()) {
            throw new IllegalArgumentException("No valid contentId specified!");
        }
        if (this.crmId == null || this.crmId.isEmpty()) {
            throw new IllegalArgumentException("No valid crmId specified!");
        }
    }


    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        // A fresh builder is made from the stored URL on every call, so parameters never pile up
        // across requests. They are added after any query the URL already has, so a URL ending in
        // ?a=1 gets &CrmId=… appended.
        Uri.Builder builder = Uri.parse(irdetoUrl).buildUpon();
        builder.appendQueryParameter("CrmId", crmId);
        builder.appendQueryParameter("AccountId", accountId);
        builder.appendQueryParameter("ContentId", contentId);
        builder.appendQueryParameter("SessionId", sessionId);
        builder.appendQueryParameter("Ticket", ticket);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/xml");

        // All five parameters are added in a fixed order before the URI is built, and the builder
        // encodes each value.
        Uri url = builder.build();
        try {
            return doRequest(url.toString(), request.getData(), headers);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("License not found: " + e.getMessage());
        } catch (IOException e) {
            // Any other I/O failure is wrapped with the original exception kept as its cause.
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("Error during license acquisition", e);
        }
    }
}
