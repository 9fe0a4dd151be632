/*
 * Renders action items as buttons, either as one group or split into a primary and a secondary
 * group that share one state object and one click handler. The state holds the results of
 * repository calls launched in this composable's scope. A successful list deletion published
 * through it is forwarded to the global actions, and that result is cleared whenever a new list of
 * items arrives.
 */
package actionbuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.Button
import app.common.GlobalActions
import app.prefs.UserPreferences
import app.repository.ActionsRepository
import app.ui.utils.ButtonLocals
import analytics.AnalyticsTracker
import org.koin.compose.koinInject

@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    compact: Boolean = false,
    splitPrimary: Boolean = false,
    actionItems: List<ActionItem>,
) {
    val repo = koinInject<ActionsRepository>()
    val scope = rememberCoroutineScope()

    // Not keyed, so the state is created once and keeps the first repository and scope even if
    // later injections differ.
    val state = remember {
        ActionButtonsState(repo, scope)
    }

    val listDelete by state.listDelete.collectAsState()

    val globalActions = koinInject<GlobalActions>()
    val tracker = koinInject<AnalyticsTracker>()
    val prefs = koinInject<UserPreferences>()

    LaunchedEffect(listDelete, globalActions) {
        // A delegated value cannot be smart-cast after the null check, hence the assertion; null
        // means there is no deletion to forward.
        if (listDelete != null) globalActions.listItemDelete(listDelete!!)
    }

    // Reset state
    LaunchedEffect(actionItems) {
        // This also runs on first composition; null makes the effect above do nothing until the
        // next deletion succeeds.
        state.mutableListDelete.value = null
    }

    // Keyed only on globalActions, so tracker, prefs and state are the ones captured when this
    // handler was first built. Favorite, follow, finish and delete change the buttons' state;
    // every other action is handed on to the global actions.
    val onClick: (ActionItem) -> Unit = remember(globalActions) {
        ActionItemClickHandler2(tracker, globalActions, state, prefs)
    }

    val primary: List<ActionItem>
    val secondary: List<ActionItem>

    if (splitPrimary) {
        // An item is primary only if its mode is PRIMARY and it has no theme override; for
        // example, a PRIMARY item with an override goes to the secondary group along with every
        // non-primary item.
        val split = actionItems.partition { it.mode == Button.Mode.PRIMARY && it.themeOverride == null }
        primary = split.first
        secondary = split.second

        Column {
            // Primary action buttons
            ActionButtons(
                modifier = modifier,
                actionItems = primary,
                horizontal = enabled,
                expanded = compact,
                state = state,
                onActionButtonClick = onClick,
            )
            // Both groups get the same modifier, state and handler; only this spacer separates
            // them.
            Spacer(Modifier.height(ButtonLocals.current.p5()))
            ActionButtons(
                modifier = modifier,
                actionItems = secondary,
                horizontal = enabled,
                expanded = compact,
                state = state,
                onActionButtonClick = onClick,
            )
        }
    } else {
        ActionButtons(
            modifier = modifier,
            horizontal = enabled,
            expanded = compact,
            actionItems = actionItems,
            state = state,
            onActionButtonClick = onClick,
        )
    }
}
