package app.player2

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.datasource.a_2
import androidx.media3.datasource.d_2
import app.useragent.UserAgent
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration
import media.PlaybackItem

class DefaultPlaybackPreparer : MediaLoader {

    @SuppressLint("UnsafeOptInUsageError")
    override fun createDataSourceFactory(context: Context): a_2.a_3 {
        val factory = d_2.a_2()
        // Every factory handed out carries the value from UserAgent.buildUserAgent in b.
        factory.b = UserAgent.buildUserAgent(context)
        return factory
    }

    override suspend fun loadMediaItem(
        context: Context,
        configuration: Configuration,
        loadTokens: Boolean
    ): Pair<MediaInfo, PlaybackItem> {
        val (mediaItem, mediaInfo) = getMediaItem(
            context,
            configuration,
            loadTokens
        )
        // getMediaItem yields (item, info), and this swaps the pair to match the declared
        // (MediaInfo, PlaybackItem) return type.
        return Pair(mediaInfo, mediaItem)
    }
}
