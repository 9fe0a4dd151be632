/*
 * Click handler that plays the AudioConfiguration of the download at index in items through the
 * shared OnePlayerHolder player.
 */
package app.ui.downloads

import app.playback3.OnePlayerHolder
import be.zaltator.player.core.AudioConfiguration

class ConfigurationAction(
    private val viewModel: DownloadsViewModel,
    private val items: List<DownloadsViewModel.AudioDownload>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // index must lie within items, otherwise the lookup throws IndexOutOfBoundsException.
        val configuration: AudioConfiguration = items[index].configuration
        OnePlayerHolder.player.play(configuration, null)
    }
}
