package app.ui.downloads

import android.content.Intent
import be.zaltator.player.downloads.VrtDownloadService
import bottomsheet.options.BottomSheetOptionsMenu

/**
 * The options sheet's "Hervatten" button (the resume case of the decompile's merged
 * MultiCaseThunk, kind 2): clears the download's stop reason so it resumes, then closes the sheet.
 */
class ResumeDownloadAction(
    private val callbacks: BottomSheetOptionsMenu,
    private val download: DownloadsViewModel.AudioDownload,
    private val viewModel: DownloadsViewModel,
) : () -> Unit {
    override fun invoke() {
        val context = viewModel.appContext
        // Stop reason 0 lets the download service pick the download up again.
        context.startService(
            Intent(context, VrtDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON")
                .putExtra("foreground", false)
                .putExtra("content_id", download.downloadId)
                .putExtra("stop_reason", 0),
        )
        callbacks.closeActionMenu()
    }
}
