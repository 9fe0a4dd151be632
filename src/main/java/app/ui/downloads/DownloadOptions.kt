package app.ui.downloads

import android.content.Context
import app.playback3.OnePlayerHolder
import app.sheet.MenuItem
import be.zaltator.player.core.AudioConfiguration
import bottomsheet.options.BottomSheetOptionsMenu

/**
 * Opens the options sheet of [download]: the resume, pause and delete buttons that fit its state.
 */
fun BottomSheetOptionsMenu.showDownloadOptions(
    download: DownloadsViewModel.AudioDownload,
    viewModel: DownloadsViewModel,
) {
    setPlaybackState(MenuItem.View { DownloadItemRow(this, download, viewModel) })
}

/**
 * Plays a completed download with the app's one player, as [ConfigurationAction] does for a row.
 * [context] is the app context the screen hands in; the player needs none of its own.
 */
@Suppress("UNUSED_PARAMETER")
fun playDownload(context: Context, configuration: AudioConfiguration) {
    OnePlayerHolder.player.play(configuration, null)
}
