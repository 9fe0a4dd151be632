/*
 * Adapts one (Any?) -> Unit callback to four different handlers chosen by kind. Both target and
 * item are cast unchecked to whatever the chosen branch expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.main2

import be.zaltator.vrtnu.app.ui.main.NetworkState
import be.zaltator.vrtnu.profile.ProfileActivity
import app.settings.SettingsIntent

class ActionDispatcher(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Every kind outside 0 to 2 lands in the last branch, which needs target to be a String.
        when (kind) {
            0 -> (target as ew.s_2<NetworkState>).p(item as NetworkState)
            1 -> {
                val activity = target as ProfileActivity
                activity.viewModel.dispatch(SettingsIntent.SettingChanged(item as Boolean, activity))
            }
            2 -> with(item as uw.a_2) {
                val serializer = target as ww.h2_2
                uw.a_2.a(this, "first", serializer.a.descriptor)
                uw.a_2.a(this, "second", serializer.b.descriptor)
                uw.a_2.a(this, "third", serializer.c.descriptor)
            }
            else -> with(item as x2.a0_2) {
                c(x2.t_2.o, 1f)
                x2.w_2.f(this, target as String)
                x2.w_2.g(this, 0)
            }
        }
    }
}
