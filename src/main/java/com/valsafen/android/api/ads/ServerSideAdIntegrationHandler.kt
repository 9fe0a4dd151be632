/*
 * Declares the suspending source setup, reset and teardown hooks of a server-side ad handler, plus
 * ad skipping.
 */
package com.valsafen.android.api.ads

import com.valsafen.android.api.source.SourceDescription

public interface ServerSideAdIntegrationHandler {
    public suspend fun setSource(source: SourceDescription): SourceDescription?

    public fun skipAd(ad: Ad)

    public suspend fun resetSource()

    public suspend fun destroy()

}
