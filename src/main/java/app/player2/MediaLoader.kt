package app.player2

import android.content.Context
import androidx.media3.datasource.DataSource
import be.zaltator.player.core.Configuration
import java.io.Serializable

interface MediaLoader {
    fun createDataSourceFactory(context: Context): DataSource.Factory
    /**
     * Same shape as getMediaItem, which returns a Pair of MediaItem and MediaInfo.
     */
    suspend fun loadMediaItem(context: Context, configuration: Configuration, preferDownload: Boolean): Serializable
}
