/*
 * Click handler that removes the download by its downloadId through the view model's
 * downloadManager, then closes the bottom sheet action menu.
 */
package app.ui.downloads

import bottomsheet.options.BottomSheetOptionsMenu

class DeleteDownloadAction(
    private val callbacks: BottomSheetOptionsMenu,
    private val download: DownloadsViewModel.AudioDownload,
    private val viewModel: DownloadsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.downloadManager.removeDownload(download.downloadId)
        callbacks.closeActionMenu()
    }
}
