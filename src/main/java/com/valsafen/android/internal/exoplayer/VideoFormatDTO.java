/*
 * Carries a video format's description and converts it to an ExoPlayer Format, attaching Widevine
 * DRM data when a PSSH string is present.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public class VideoFormatDTO {
    private final String containerMimeType;
    private final String codecs;
    private final int bitrate;
    private final float frameRate;
    // optional
    private int width;
    private int height;
    private String pssh;

    public String getContainerMimeType() {
        return containerMimeType;
    }
    public String getCodecs() {
        return codecs;
    }
    public int getBitrate() {
        return bitrate;
    }
    public float getFrameRate() {
        return frameRate;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }

    public String getPssh() {
        return pssh;
    }

    public Format toExoFormat(String id) {
        DrmInitData drmInit = null;
        // Without a PSSH value the format carries no DRM init data.
        if (pssh != null) {
            // The PSSH value is Base64 text; the decoded bytes become Widevine scheme data that is
            // marked as requiring secure decryption.
            byte[] psshBytes = Base64.decode(pssh, Base64.DEFAULT);
            DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(C.WIDEVINE_UUID, containerMimeType, psshBytes, true);
            drmInit = new DrmInitData(schemeData);
        }

        // -1 leaves the maximum input size unset, and no initialization data is attached.
        Format format = Format.createVideoSampleFormat(id, containerMimeType, codecs, bitrate, -1, width, height, frameRate, null, drmInit);
        return format;
    }

    private VideoFormatDTO(String containerMimeType, String codecs, int bitrate, float frameRate, int width, int height, String pssh) {
        this.containerMimeType = containerMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.pssh = pssh;
    }
}
