/*
 * Builds updater lambdas. The first marks one tab active in a PageState. The second sets
 * accessibility and test properties on a semantics receiver.
 */
package app.dynamicpage

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

fun selectionReducer(selectedId: String) = { state: PageState ->
    state.copy(
        activeId = selectedId,
        items = state.items.map {
            // Each tab whose id equals selectedId becomes active and all others inactive; an
            // unknown id leaves none active.
            it.copy(active = it.id == selectedId)
        },
    )
}

fun semanticsReducer(label: String) = { scope: SemanticsPropertyReceiver ->
    scope.contentDescription = label
    scope.role = Role.Button
    scope.testTagsAsResourceId = true
    scope.testTag = "profile_switch_to_kids_zone_button"
}
