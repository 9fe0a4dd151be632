/*
 * Universal ad ID type that exposes the underlying IMA SDK UniversalAdId object behind the generic
 * UniversalAdId contract.
 */
package com.valsafen.android.api.ads.ima;

import com.valsafen.android.api.ads.UniversalAdId;
import com.valsafen.android.internal.nf0.l;
import com.valsafen.android.internal.ra0.h0;

@h0
public interface GoogleImaUniversalAdId extends UniversalAdId {
    @l
    com.google.ads.interactivemedia.v3.api.UniversalAdId getImaUniversalAdId();
}
