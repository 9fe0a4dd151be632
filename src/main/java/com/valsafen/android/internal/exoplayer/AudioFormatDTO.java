/*
 * Immutable set of audio track parameters that can turn itself into an ExoPlayer audio Format.
 * When a pssh string is present, it is Base64-decoded and attached to that Format as Widevine DRM
 * init data. The constructor is private, so instances come only from inside this class.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public class AudioFormatDTO {

    private final String containerMimeType;
    private final String codecs;
    private final int bitrate;
    private final int channelCount;
    private final int sampleRate;
    private final String language;

    /**
     * Base64 text of the protection header; when null, the produced Format carries no DrmInitData
     * at all.
     */
    private final String pssh;

    public String getContainerMimeType() {
        return containerMimeType;
    }

    public String getCodecs() {
        return codecs;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getLanguage() {
        return language;
    }

    public String getPssh() {
        return pssh;
    }

    /**
     * The caller's id becomes the Format id. Max input size stays Format.NO_VALUE, and the track
     * is flagged as default with this language. containerMimeType is used both as the sample mime
     * type and as the scheme data mime type.
     */
    public Format toExoFormat(String id) {
        DrmInitData drmInitData = null;

        if (pssh != null) {
            // Base64.decode throws IllegalArgumentException on malformed text, which propagates
            // out of toExoFormat. The final true marks the scheme data as requiring secure
            // decryption.
            DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(C.WIDEVINE_UUID, containerMimeType, Base64.decode(pssh, Base64.DEFAULT), true);
            drmInitData = new DrmInitData(schemeData);
        }

        return Format.createAudioSampleFormat(id, containerMimeType, codecs, bitrate, Format.NO_VALUE, channelCount, sampleRate, null, drmInitData, C.SELECTION_FLAG_DEFAULT, language);
    }

    private AudioFormatDTO(String containerMimeType, String codecs, int bitrate, int channelCount, int sampleRate, String language, String pssh) {
        this.containerMimeType = containerMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
        this.pssh = pssh;
    }
}
