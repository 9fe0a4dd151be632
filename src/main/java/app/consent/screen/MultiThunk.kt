/*
 * Runs a no-argument computation on a stored receiver, picking the branch from the integer kind.
 * The branches check whether a sheet has moved off its collapsed anchor, format a playback
 * duration for display, total a cache's size, or forward to library helpers.
 */
package app.consent.screen

import android.content.Context
import android.text.format.DateUtils
import onePlayer.OnePlayerViewModel
import com.lorrefen.cmplibrary.data.ServiceImpl
import com.lorrefen.cmplibrary.util.SpUtils

class MultiThunk(val receiver: Any?, val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val sheetState = receiver as o0.h_2<SheetState>
                val collapsed = sheetState.b().e(SheetState.COLLAPSED)
                val expanded = sheetState.b().e(SheetState.EXPANDED)
                ((sheetState.e() - collapsed) / (expanded - collapsed)).coerceIn(0.0f, 1.0f) > 0.0f
            }
            1 -> ServiceImpl.b(receiver as () -> Any?)
            2 -> SpUtils.e(receiver as Context)
            3 -> (receiver as xt.d_2.d_3).e()
            4 -> {
                val viewModel = receiver as OnePlayerViewModel
                val isLive = viewModel.isLive.value as Boolean
                var text = ""
                // A duration is shown only for content that is not live or is seekable. Otherwise,
                // or when the h check on the duration fails, the result is the empty string.
                if (!isLive || viewModel.isSeekable()) {
                    val durationState = viewModel.durationState
                    if (xv.a_2.h(((durationState.value as Pair<*, *>).first as xv.a_2).a)) {
                        text =
                            DateUtils.formatElapsedTime(
                                xv.a_2
                                    .l(((durationState.value as Pair<*, *>).first as xv.a_2).a, xv.c_2.SECONDS)
                                    .coerceAtLeast(0L),
                            )
                    }
                }
                text
            }
            5 -> {
                // Serialized size plus the size of each stored value.
                val cache = receiver as rh.j
                val byteCounter = rh.a_2(px.f_2())
                val writer = px.z.a(byteCounter)
                cache.c(writer, false)
                writer.flush()
                byteCounter.b +
                    cache.a.values.sumOf { value ->
                        value.a().toLong()
                    }
            }
            else -> {
                xc.e_2.g(receiver as xc.e_2, true, false, 2)
                Unit
            }
        }
}
