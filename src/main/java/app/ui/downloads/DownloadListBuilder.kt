/*
 * Fills a lazy list with one entry per download, where each entry renders DownloadItemsContent for
 * a one-element list holding that download.
 */
package app.ui.downloads

import androidx.compose.foundation.lazy.LazyListScope
import app.common.ContentTypeLambda
import bottomsheet.options.BottomSheetOptionsMenu

class DownloadListBuilder(
    private val items: List<DownloadsViewModel.AudioDownload>,
    private val callbacks: BottomSheetOptionsMenu,
    private val viewModel: DownloadsViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(data: LazyListScope) {
        data.items(
            count = items.size,
            key = { index ->
                items[index].downloadId
            },
            contentType = ContentTypeLambda(4),
        ) { index ->
            DownloadItemsContent(items = listOf(items[index]), callbacks = callbacks, viewModel = viewModel)
        }
    }
}
