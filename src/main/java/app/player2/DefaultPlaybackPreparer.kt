/*
 * Fulfils the MediaLoader contract: the HTTP data source factory sends the app's user agent, and
 * media loading delegates to getMediaItem, reordering the pair it returns.
 */
package app.player2

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import app.useragent.UserAgent
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration
import androidx.media3.common.MediaItem as PlaybackItem

class DefaultPlaybackPreparer : MediaLoader {

    @SuppressLint("UnsafeOptInUsageError")
    override fun createDataSourceFactory(context: Context): DataSource.Factory {
        val factory = DefaultHttpDataSource.Factory()
        factory.setUserAgent(UserAgent.buildUserAgent(context))
        return factory
    }

    override suspend fun loadMediaItem(
        context: Context,
        configuration: Configuration,
        preferDownload: Boolean
    ): Pair<MediaInfo, PlaybackItem> {
        // getMediaItem yields the playback item first and the media info second; the return below
        // swaps them into the info-first order this override declares.
        val (mediaItem, mediaInfo) = getMediaItem(
            context,
            configuration,
            preferDownload
        )
        return Pair(mediaInfo, mediaItem)
    }
}
