package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.common.LoadState

/**
 * LazyList builder that appends a spacer and then either the loading state or the extra content.
 */
internal fun ContentBlockBuilder(
    content: LazyListScope.() -> Unit,
    extras: List<LazyListScope.() -> Unit>?,
    listState: State<PageState>
): LazyListScope.() -> Unit = {
    content()
    item { Spacer16dp() }
    if (listState.value.loadingState == LoadState.Loading) {
        // Loading takes precedence over extras. A non-null empty extras list shows the offline
        // error, and null extras add nothing.
        item {
            FullScreenLoading()
        }
    } else if (extras != null && extras.isEmpty()) {
        item {
            OfflineError()
        }
    } else if (extras != null) {
        extras.forEach { it() }
    }
}
