/*
 * One callback serves two handlers, and target and state change meaning with variant: for 0 they
 * are a coroutine scope and the selected-item state, otherwise user preferences and a boolean
 * state.
 */
package app.dynamicpage

import androidx.compose.runtime.MutableState
import app.prefs.UserPreferences
import app.sheet.VnuDropDownItem
import be.zaltator.vrtnu.data.models.ContainerNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Variant 0 selects a drop-down container item; any other variant stores the profile-selection toggle.
internal class ContainerSelectionHandler(
    private val target: Any?,
    private val state: MutableState<*>,
    private val variant: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
    ) {
        when (variant) {
            0 -> {
                val item = p1 as VnuDropDownItem
                // Items whose data is not a container item are ignored; matching items are applied
                // through a launched coroutine.
                if (item.data is ContainerNavigation.Item) {
                    (target as CoroutineScope).launch(
                        block = ContainerItemSelectCoroutine(item, state as MutableState<ContainerNavigation.Item>),
                    )
                }
            }

            else -> {
                // The state changes first, then the preference is written with apply(), which
                // saves it asynchronously.
                val enabled = p1 as Boolean
                (state as MutableState<Boolean>).value = enabled
                (target as UserPreferences).preferences.edit()
                    .putBoolean("open_profile_selection_on_start", enabled).apply()
            }
        }
    }
}
