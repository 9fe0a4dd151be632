/*
 * Packs four one-argument callbacks into a single function type, choosing the body by id and
 * casting both the stored state and the argument for each branch.
 */
package app.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import app.channels.Channel

class MultiCallback(
    private val state: Any?,
    private val id: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        when (id) {
            0 -> {
                val localAction: Context = scope as Context
                val view = AdImageView(localAction)
                (state as MutableState<Any?>).value = view
                view
            }

            1 -> (state as () -> Unit)()
            2 -> {
                val index: Int = scope as Int
                // The index must be valid in both collections read below, or an out-of-bounds
                // exception is thrown.
                val localState: uw.f_2 = state as uw.f_2
                "${localState.f[index]}: ${localState.g[index].a()}"
            }

            else -> {
                val scope2: Channel = scope as Channel
                // Channels without a tracking id are skipped; otherwise the callback gets the id
                // with false and true as flags.
                scope2.trackingId?.let {
                    (state as (String, Boolean, Boolean) -> Unit)(it, false, true)
                }
                Unit
            }
        }
}
