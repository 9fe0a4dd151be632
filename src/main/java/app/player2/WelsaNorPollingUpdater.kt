/*
 * Pushes new metadata into playback: it notifies analytics first, then swaps in a copy of the
 * current media item at index 0, with metadata built from a copied configuration.
 */
package app.player2

import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.VideoConfiguration

class WelsaNorPollingUpdater(
    private val player: VrtExoPlayer,
    private val configuration: Configuration,
) {
    suspend fun update(metaData: MetaData) {
        player.analytics.notifyMetadataDidChange(metaData, configuration)

        // Without a current media item, only the analytics notification takes place.
        val configMediaItem = player.getExoPlayer().currentMediaItem ?: return

        // generate a Configuration with the new metaData
        val updatedConfiguration = when (configuration) {
            is AudioConfiguration -> configuration.copy(metaData = metaData)
            is VideoConfiguration -> configuration.copy(metaData = metaData)
        }

        // replace current source mediaItem with new Configuration
        player.getExoPlayer().replaceMediaItem(
            0,
            configMediaItem
                .buildUpon()
                .setMediaMetadata(updatedConfiguration.buildMediaMetadata())
                .build()
        )
    }
}
