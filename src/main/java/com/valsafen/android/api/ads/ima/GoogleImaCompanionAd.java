/*
 * Companion ad type that exposes the underlying IMA SDK CompanionAd object behind the generic
 * CompanionAd contract.
 */
package com.valsafen.android.api.ads.ima;

import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.internal.nf0.l;
import com.valsafen.android.internal.ra0.h0;

@h0
public interface GoogleImaCompanionAd extends CompanionAd {
    @l
    com.google.ads.interactivemedia.v3.api.CompanionAd getImaCompanionAd();
}
