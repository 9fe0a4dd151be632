package app.dynamicpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.sheet.VnuDropDown
import app.sheet.VnuDropDownItem
import be.zaltator.vrtnu.data.models.ContainerNavigation
import be.zaltator.vrtnu.data.models.TileList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dropdown item of a select-type container navigation: [title] over the [options], showing the
 * sort held in [sortState]; a pick stores the picked item in [selectedState].
 */
internal class TileListContent(
    private val title: String,
    private val options: ArrayList<*>,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<*>,
    private val sortState: MutableState<*>,
) : @Composable (LazyItemScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        VnuDropDown(
            title = title,
            items = options.filterIsInstance<VnuDropDownItem>(),
            sort = sortState.value as TileList.Sort?,
            onItemSelected = { selected ->
                scope.launch {
                    (selectedState as MutableState<ContainerNavigation.Item?>).value =
                        selected.data as ContainerNavigation.Item
                }
            },
        )
    }
}
