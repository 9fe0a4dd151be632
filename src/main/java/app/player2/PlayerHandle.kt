/*
 * A handle supplies an AdsLoader that reports errors to a ConfigurationUpdater, loads media
 * together with its Configuration, and can be released.
 */
package app.player2

import androidx.media3.exoplayer.source.ads.AdsLoader
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration

interface PlayerHandle {
    fun createAdLoader(errorCallback: ConfigurationUpdater): AdsLoader
    fun load(mediaInfo: MediaInfo, configuration: Configuration)
    fun release()
}
