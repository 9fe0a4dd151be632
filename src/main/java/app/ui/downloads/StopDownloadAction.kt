/*
 * Click handler that pauses one download and then closes the bottom sheet menu. It sends
 * VrtDownloadService a Media3 set-stop-reason intent that names the download by its downloadId.
 */
package app.ui.downloads

import android.content.Intent
import be.zaltator.player.downloads.VrtDownloadService
import bottomsheet.options.BottomSheetOptionsMenu

class StopDownloadAction(
    private val callbacks: BottomSheetOptionsMenu,
    private val download: DownloadsViewModel.AudioDownload,
    private val viewModel: DownloadsViewModel,
) : () -> Unit {
    override fun invoke() {
        val mediaId = download.downloadId
        val context = viewModel.appContext
        // Pauses the download by giving it a non-zero stop reason.
        val intent =
            Intent(context, VrtDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON")
                .putExtra("foreground", false)
                .putExtra("content_id", mediaId)
                .putExtra("stop_reason", 1)

        // startService only hands the intent over, so the menu closes without waiting for the
        // service to apply the stop reason.
        context.startService(intent)
        callbacks.closeActionMenu()
    }
}
