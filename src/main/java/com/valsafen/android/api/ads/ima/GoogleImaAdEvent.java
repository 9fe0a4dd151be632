/*
 * IMA form of AdEvent whose type is an EventType of this same interface, so listeners get
 * GoogleImaAdEvent back, and each event can expose the related GoogleImaAd and a map of string ad
 * data.
 */
package com.valsafen.android.api.ads.ima;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.internal.nf0.l;
import com.valsafen.android.internal.nf0.m;
import com.valsafen.android.internal.ra0.h0;

import java.util.Map;

@h0
public interface GoogleImaAdEvent extends AdEvent<GoogleImaAdEvent> {

    @Override
    @l
    EventType<GoogleImaAdEvent> getType();

    @m
    GoogleImaAd getAd();

    @m
    Map<String, String> getAdData();
}
