/*
 * Wraps one of two callbacks chosen by kind. Kind 0 gives a vertical offset read from an Int
 * state, and any other value applies a picked video quality.
 */
package app.button

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import be.zaltator.vrtnu.data.models.VideoQuality
import app.sheet.VnuDropDownItem as DropDownItem
import app.settings.SettingsIntent
import app.settings.SettingsViewModel

internal class SelectLambda(val target: Any, val kind: Int) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any): Any = when (kind) {
        0 -> {
            item as Density
            IntOffset(0, (target as State<Int>).value)
        }
        else -> {
            // Any kind other than 0 expects a drop-down item carrying a VideoQuality and a
            // SettingsViewModel target. Other types throw ClassCastException.
            val entry = item as DropDownItem
            (target as SettingsViewModel).handleIntent(
                SettingsIntent.SetVideoQuality(entry.data as VideoQuality)
            )
            Unit
        }
    }
}
