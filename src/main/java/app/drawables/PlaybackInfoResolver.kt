/*
 * Resolves a Configuration into MediaInfo and a MediaItem. A title lookup runs on the IO
 * dispatcher; a hit builds the item from its stored download request, otherwise
 * DefaultPlaybackPreparer does the work. Data sources come from the download manager's cache
 * factory.
 */
package app.drawables

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.MediaItem
import app.player2.DefaultPlaybackPreparer
import app.player2.MediaLoader
import app.player2.buildMediaMetadata
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("UnsafeOptInUsageError")
class PlaybackInfoResolver() : MediaLoader {
    private val delegate = DefaultPlaybackPreparer()
    override fun createDataSourceFactory(context: Context): androidx.media3.datasource.DataSource.Factory {
        return context.getDownloadManager().cacheDataSourceFactory
    }

    override suspend fun loadMediaItem(
        context: Context, configuration: Configuration, flag: Boolean

    ): Pair<MediaInfo, MediaItem> {
        val dm = context.getDownloadManager()
        // Runs getDownloadContinuation on Dispatchers.IO; a null result means nothing matched
        // configuration.title.
        val downloadItem = withContext(Dispatchers.IO) {
            getDownloadContinuation(dm, configuration.title)
        }
        // Downloaded media plays from its stored request; anything else goes to the default preparer.
        return downloadItem?.let {
            Pair(
                downloadItem.mediaInfo, downloadItem.download.request.toMediaItem().let {
                    // Adds metadata from the requested configuration, but the MediaItemTag carries
                    // the download's own MediaInfo and Configuration.
                    it.buildUpon().setMediaMetadata(configuration.buildMediaMetadata()).setTag(
                        MediaItemTag(
                            downloadItem.mediaInfo, downloadItem.configuration
                        )
                    ).build()
                })
        } ?: delegate.loadMediaItem(
            context, configuration, flag
        ).let { (mediaInfo, mediaItem) -> Pair(mediaInfo, mediaItem) }
    }

}
