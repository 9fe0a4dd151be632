/*
 * Coroutine body that writes the drop-down item's data into the selected container state; the data
 * must be a ContainerNavigation.Item or the cast fails.
 */
package app.dynamicpage

import androidx.compose.runtime.MutableState
import app.sheet.VnuDropDownItem
import be.zaltator.vrtnu.data.models.ContainerNavigation
import kotlinx.coroutines.CoroutineScope

internal class ContainerItemSelectCoroutine(
    private val event: VnuDropDownItem,
    private val selectedState: MutableState<ContainerNavigation.Item>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        selectedState.value = event.data as ContainerNavigation.Item
    }
}
