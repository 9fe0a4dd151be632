// Stand-in for the private fields of media3-exoplayer's AdsMediaSource that its start task hands
// to the AdsLoader (no served artifact exposes them). Called members only.
package androidx.media3.session

import androidx.media3.common.AdViewProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource

abstract class AdsMediaSourceInternals {
    /** The ads media source being prepared. */
    abstract val source: AdsMediaSource
    /** adsLoader */
    abstract val n: AdsLoader
    /** adViewProvider */
    abstract val o: AdViewProvider
    /** adTagDataSpec */
    abstract val p: DataSpec
    /** adsId */
    abstract val q: Any
}
