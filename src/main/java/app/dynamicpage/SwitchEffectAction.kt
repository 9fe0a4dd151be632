package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.common.TileSortRegistry
import app.model.PageHeader
import app.selector.HeaderContent
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.MainIntent
import be.zaltator.vrtnu.data.models.TileList
import d1.c4_2
import d1.g3_2

/**
 * Registers the [sort] for [key] in [TileSortRegistry] while the effect is active.
 */
internal fun registerTileSort(
    key: String?,
    sort: TileList.Sort?
): DisposableEffectScope.() -> DisposableEffectResult = {
    if (key != null) {
        // Nothing is registered unless both key and sort are present.
        if (sort != null) {
            // Placeholder callback that does nothing when the sort changes.
            val onSortChanged: () -> Unit = { }
            TileSortRegistry.sorts[key] = sort
            TileSortRegistry.callbacks[key] = onSortChanged
        }
    }
    onDispose {
        // Removal goes by key alone, so it also clears entries stored under the same key by
        // others.
        if (key != null) {
            TileSortRegistry.sorts.remove(key)
            TileSortRegistry.callbacks.remove(key)
        }
    }
}

/**
 * Opens the clicked link through the activity's view model and dismisses the current snackbar.
 */
internal fun openLinkHandler(scaffoldState: g3_2, activity: MainActivity): (String?) -> Unit = { url ->
    if (url != null) {
        // A null url opens nothing. The snackbar is dismissed either way.
        activity.viewModel.sendIntent(MainIntent.OpenLink(url))
    }
    (scaffoldState.b.b.value as c4_2?)?.dismiss()
}

/**
 * Adds the header item when a [header] is present.
 */
internal fun headerContent(header: PageHeader?, state: State<*>): LazyListScope.() -> Unit = {
    if (header != null) {
        // No header item is added when header is null.
        item {
            HeaderContent(state)
        }
    }
}
