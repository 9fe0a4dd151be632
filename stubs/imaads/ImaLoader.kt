// Ad SDK stand-in (the app names the IMA ads loader of its player under the renamed package imaads):
// lets the app's code run. It fetches the VAST ad tag of a media item itself (the real IMA SDK
// loads it in a WebView, which does not run here), answers its preroll linear ads as the media
// item's ad break, and reports to the app's listeners with the real IMA SDK's event types.
package imaads

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AdViewProvider
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class ImaLoader(
    private val context: Context,
    private val config: ImaSupport.Config,
    private val sdkFactory: SdkFactory,
) : AdsLoader {

    /** Makes the ad requests (the VAST documents of the ad tags). */
    class SdkFactory {
        private val executor = Executors.newCachedThreadPool()

        /** GETs [adTag] and hands its body (or the failure) to [done] on the main thread. */
        fun requestAds(adTag: Uri, timeoutMs: Int, done: (Result<String>) -> Unit) {
            val main = Handler(Looper.getMainLooper())
            executor.execute {
                val result = runCatching {
                    val connection = URL(adTag.toString()).openConnection() as HttpURLConnection
                    connection.connectTimeout = timeoutMs
                    connection.readTimeout = timeoutMs
                    try {
                        if (connection.responseCode != 200) throw IOException("Ad request answered ${connection.responseCode}")
                        connection.inputStream.readBytes().toString(Charsets.UTF_8)
                    } finally {
                        connection.disconnect()
                    }
                }
                main.post { done(result) }
            }
        }
    }

    private var player: Player? = null
    private val states = HashMap<Any, AdPlaybackState>()
    private val listeners = HashMap<AdsMediaSource, AdsLoader.EventListener>()
    private val adsIds = HashMap<AdsMediaSource, Any>()

    /** Marks an ad played when the player leaves it. */
    private val playerListener = object : Player.Listener {
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            if (oldPosition.adGroupIndex == C.INDEX_UNSET || newPosition.adIndexInAdGroup == oldPosition.adIndexInAdGroup && newPosition.adGroupIndex == oldPosition.adGroupIndex) return
            val timeline = player?.currentTimeline ?: return
            if (oldPosition.periodIndex >= timeline.periodCount) return
            val adsId = timeline.getPeriod(oldPosition.periodIndex, Timeline.Period()).adsId ?: return
            val played = (states[adsId] ?: return).withPlayedAd(oldPosition.adGroupIndex, oldPosition.adIndexInAdGroup)
            states[adsId] = played
            adsIds.filterValues { it == adsId }.keys.forEach { listeners[it]?.onAdPlaybackState(played) }
            fire(AdEvent.AdEventType.COMPLETED)
            if (newPosition.adGroupIndex == C.INDEX_UNSET) fire(AdEvent.AdEventType.ALL_ADS_COMPLETED)
        }
    }

    override fun setPlayer(player: Player?) {
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
    }

    override fun release() {
        setPlayer(null)
        states.clear()
        listeners.clear()
        adsIds.clear()
    }

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener,
    ) {
        listeners[adsMediaSource] = eventListener
        adsIds[adsMediaSource] = adsId
        states[adsId]?.let { return eventListener.onAdPlaybackState(it) }
        val timeoutMs = if (config.vastLoadTimeoutMs > 0) config.vastLoadTimeoutMs else DEFAULT_VAST_LOAD_TIMEOUT_MS
        sdkFactory.requestAds(adTagDataSpec.uri, timeoutMs) { result ->
            if (listeners[adsMediaSource] !== eventListener) return@requestAds
            val mediaFiles = result.getOrNull()?.let(::linearMediaFiles).orEmpty()
            if (mediaFiles.isEmpty()) {
                val error = result.exceptionOrNull()
                    ?.let { AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, it.message ?: it.toString()) }
                    ?: AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE, "The VAST response document is empty.")
                // No ads: the content plays on its own.
                states[adsId] = AdPlaybackState(adsId)
                eventListener.onAdLoadError(AdsMediaSource.AdLoadException.createForAllAds(IOException(error.message, error)), adTagDataSpec)
                eventListener.onAdPlaybackState(states.getValue(adsId))
                config.adErrorListener?.onAdError(object : AdErrorEvent {
                    override fun getError(): AdError = error
                    override fun getUserRequestContext(): Any = adTagDataSpec
                })
            } else {
                var state = AdPlaybackState(adsId, 0L).withAdCount(0, mediaFiles.size)
                mediaFiles.forEachIndexed { index, uri -> state = state.withAvailableAdMediaItem(0, index, MediaItem.fromUri(uri)) }
                states[adsId] = state
                eventListener.onAdPlaybackState(state)
                fire(AdEvent.AdEventType.LOADED)
                fire(AdEvent.AdEventType.AD_BREAK_STARTED)
            }
        }
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {
        listeners.remove(adsMediaSource)
        adsIds.remove(adsMediaSource)
    }

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    /** An ad that cannot be prepared is marked failed, so the player moves on to the next one (or the content). */
    override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {
        val adsId = adsIds[adsMediaSource] ?: return
        val state = (states[adsId] ?: return).withAdLoadError(adGroupIndex, adIndexInAdGroup)
        states[adsId] = state
        listeners[adsMediaSource]?.onAdPlaybackState(state)
    }

    private fun fire(type: AdEvent.AdEventType) {
        config.adEventListener?.onAdEvent(object : AdEvent {
            override fun getType(): AdEvent.AdEventType = type
            override fun getAd(): Ad? = null
            override fun getAdData(): Map<String, String> = emptyMap()
        })
    }

    companion object {
        const val DEFAULT_VAST_LOAD_TIMEOUT_MS = 5_000

        /** The media files of the VAST document's linear creatives, one an ad, in document order. */
        fun linearMediaFiles(vast: String): List<Uri> =
            Regex("<Linear[\\s>][\\s\\S]*?</Linear>").findAll(vast).mapNotNull { linear ->
                Regex("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]\\s]+)").find(linear.value)?.groupValues?.get(1)
            }.map { Uri.parse(it) }.toList()
    }
}
