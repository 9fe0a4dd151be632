// Ad SDK stand-in (the renamed IMA ads loader's settings, package imaads): lets the app's code run.
package imaads

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

object ImaSupport {

    /**
     * The ads loader's settings: timeouts in milliseconds (-1 = the SDK's default), the media
     * bitrate in bps (-1 = any), and the app's listeners of ad errors and ad events.
     */
    class Config(
        val adPreloadTimeoutMs: Long,
        val vastLoadTimeoutMs: Int,
        val mediaLoadTimeoutMs: Int,
        val focusSkipButtonWhenAvailable: Boolean,
        val playAdBeforeStartPosition: Boolean,
        val mediaBitrate: Int,
        val adErrorListener: AdErrorEvent.AdErrorListener?,
        val adEventListener: AdEvent.AdEventListener?,
    )
}
