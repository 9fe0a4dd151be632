/*
 * Base for license callbacks that share one HTTP helper. doRequest posts an optional body and
 * returns the whole response as bytes. Provisioning is handled here for every subclass, and key
 * requests are left to each subclass.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.valsafen.android.internal.util.http.HTTPRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class AbstractMediaDrmCallback implements MediaDrmCallback {

    protected byte[] doRequest(String url, byte[] data, Map<String, String> extraHeaders) throws IOException {
        HTTPRequest request = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Without extra headers, the POST goes out with an empty header map.
            Map<String, String> headers = extraHeaders == null ? new HashMap<>() : extraHeaders;

            request = new HTTPRequest("POST", new URL(url), headers);
            request.open();
            // With null data, nothing is sent, so the POST has no body; provisioning relies on
            // this.
            if (data != null) {
                request.send(new ByteArrayInputStream(data));
            }
            request.receive(out);

            return out.toByteArray();
        } finally {
            // The request is closed whether the call returns or throws; it stays null only if URL
            // parsing or construction failed first.
            if (request != null) {
                request.close();
            }
        }
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws IOException {
        // The provision bytes become a string in the platform charset and are appended as a query
        // parameter, so the default URL must already contain a query.
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData());
        return doRequest(url, null, null);
    }

}
