/*
 * Packs several unrelated lambda bodies into one function object. The constructor stores three
 * untyped captures and a case number, and invoke casts each capture to the type that case needs
 * before running it. Callers must supply the captures in the order the chosen case reads them, or
 * the unchecked casts throw when invoked. Cases 0 and 2 run only for their side effects and return
 * Unit, while cases 1 and 3 return a Boolean and a Dp.
 */
package app.compose

import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import bottomsheet.options.BottomSheetOptionsMenu
import app.common.Navigator
import app.common.PendingAction
import app.ui.downloads.DownloadsViewModel
import app.model.layout.ItemLayout
import be.zaltator.player.downloads.VrtDownloadService
import be.zaltator.vrtnu.data.models.Action

class MultiCaseThunk(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseId: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (first as (StoryInteraction) -> Unit).invoke(StoryInteraction.Pause)
                // Playback is paused first, so the story stops before the link is handed to the
                // navigator.
                val link = third as Action.Link
                (second as Navigator).onIntent(PendingAction.HandleAction(link))
                return Unit
            }
            1 -> {
                // Tells whether the list is scrolling towards its start
                val previousIndex = second as MutableState<Int>
                val index = previousIndex.value
                val listState = first as LazyListState
                val firstIndex = listState.firstVisibleItemIndex
                val previousOffset = third as MutableState<Int>
                // Example: a previous index of 3 against a first visible index of 2 gives true. On
                // the same index, a previous offset of 40 against 30 gives true, and equal offsets
                // also count as towards the start.
                val scrollingUp = if (index != firstIndex) {
                    previousIndex.value > listState.firstVisibleItemIndex
                } else {
                    previousOffset.value >= listState.firstVisibleItemScrollOffset
                }
                // Both values are saved on every call, so the next call compares against this
                // position.
                previousIndex.value = listState.firstVisibleItemIndex
                previousOffset.value = listState.firstVisibleItemScrollOffset
                return scrollingUp
            }
            2 -> {
                val viewModel = first as DownloadsViewModel
                val download = second as DownloadsViewModel.AudioDownload
                val mediaId = download.downloadId
                val context = viewModel.appContext
                // Clears the stop reason so the download resumes
                context.startService(
                    Intent(context, VrtDownloadService::class.java)
                        .setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON")
                        .putExtra("foreground", false)
                        .putExtra("content_id", mediaId)
                        .putExtra("stop_reason", 0)
                )
                (third as BottomSheetOptionsMenu).closeActionMenu()
                return Unit
            }
            3 -> {
                val pixels = (first as IntState).intValue
                // Example: 200 px at density 2 is 100 dp, which becomes 75 dp for a LARGE layout;
                // a null layout keeps the full size.
                val size = with(third as Density) { pixels.toDp() }
                val layout = second as ItemLayout?
                return if (layout?.size == ItemLayout.Size.LARGE) size * 0.75f else size
            }
            else -> {
                val cache = first as zh.j
                val records = second as Collection<*>
                val cacheHeaders = third as xh.b_2
                return (cache.e.value as yh.d_2).E(records, cacheHeaders)
            }
        }
    }
}
