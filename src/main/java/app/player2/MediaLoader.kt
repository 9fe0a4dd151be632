package app.player2

import android.content.Context
import androidx.media3.datasource.DataSource
import be.zaltator.player.core.Configuration
import androidx.media3.common.MediaItem
import be.zaltator.mobile.lib.data.MediaInfo

interface MediaLoader {
    fun createDataSourceFactory(context: Context): DataSource.Factory
    /**
     * Loads the media info and builds the item to play; the pair is (MediaInfo, MediaItem).
     */
    suspend fun loadMediaItem(context: Context, configuration: Configuration, preferDownload: Boolean): Pair<MediaInfo, MediaItem>
}
