/*
 * IMA ad event that also carries the IMA SDK AdError describing the failure.
 */
package com.valsafen.android.api.ads.ima;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.valsafen.android.internal.nf0.m;
import com.valsafen.android.internal.ra0.h0;

@h0
public interface GoogleImaAdErrorEvent extends GoogleImaAdEvent {
    @m
    AdError getAdError();
}
