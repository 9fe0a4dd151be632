/*
 * Ad break type for the Google IMA SDK, adding access to the IMA AdPodInfo behind the break.
 */
package com.valsafen.android.api.ads.ima;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.internal.nf0.m;
import com.valsafen.android.internal.ra0.h0;

@h0
public interface GoogleImaAdBreak extends AdBreak {
    @m
    AdPodInfo getImaAdPodInfo();
}
