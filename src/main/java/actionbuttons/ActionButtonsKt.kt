package actionbuttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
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

    // Remembered without keys, so one state object serves this composable for its whole lifetime,
    // and its launches stop when the scope leaves composition.
    val state = remember {
        ActionButtonsState(repo, scope)
    }

    val listDelete by state.listDelete.collectAsState()

    val globalActions = koinInject<GlobalActions>()
    val tracker = koinInject<AnalyticsTracker>()
    val prefs = koinInject<UserPreferences>()

    // Reruns on each new delete result and forwards only non-null values. The !! is needed because
    // a delegated property cannot be smart-cast.
    LaunchedEffect(listDelete, globalActions) {
        if (listDelete != null) globalActions.listItemDelete(listDelete!!)
    }

    // Reset state
    LaunchedEffect(actionItems) {
        // Clears the last delete result when the item list changes, so the old result is not
        // forwarded again.
        state.mutableListDelete.value = null
    }

    // Keyed only on globalActions, so tracker, prefs and state are the ones captured when this
    // lambda was first built.
    val onClick = remember(globalActions) {
        { actionItem: ActionItem ->
            actionItem.analyticsEvent?.let { tracker.trackEvent("button_clicked", it) }

            val action = actionItem.action

            // Process specific actions first, defaulting to API/navigation actions otherwise
            when {
                // A null active is treated as not active.
                action is FinishAction -> state.setFinishAction(
                    action.pageAssetId,
                    actionItem.active ?: false
                ) {}

                // Only the first matching field is acted on, in the order favorite, showToast,
                // signIn, upNext.
                action is PlayerNavigationAction -> when {
                    action.favorite != null -> state.setProgramNavigationFavorite(
                        action.videoAssetId,
                        action.favorite
                    ) {}

                    action.showToast != null -> state.setProgramNavigationShowToast(
                        action,
                        action.showToast
                    )

                    action.signIn == true -> state.runSignIn()
                    action.upNext == true -> state.setUpNext()
                    else -> globalActions.navigateToPlayerData(action.analyticsData)
                }

                action is ListItemDeleteAction -> state.deleteListItem(
                    action.pageAssetId,
                    action.videoAssetId
                ) {}

                action is FmpRemoveAction -> state.removeFromRecentPrograms(action)
                action is NextAction -> globalActions.navigateToListData(action.analyticsData)
                actionItem.analyticsData != null -> globalActions.navigateToAnalyticsData(actionItem.analyticsData)
                action?.kmsFunction == KmsFunction.LoginTrigger -> {
                    val loginTriggerRedirect = getProgramInfoLoginTriggerAction(action)
                    prefs.loginTriggerRedirect = loginTriggerRedirect
                }

                else -> {}
            }
            // Makes the lambda return Unit, since the when branches produce different types.
            Unit
        }
    }

    val primary: List<ActionItem>
    val secondary: List<ActionItem>

    if (splitPrimary) {
        // Primary items with a themeOverride go to the secondary row. Both rows share the same
        // state and click handler.
        val split = actionItems.partition { it.mode == Button.Mode.PRIMARY && it.themeOverride == null }
        primary = split.first
        secondary = split.second

        Column {
            // Primary action buttons
            ActionButtons(
                modifier = modifier,
                actionItems = primary,
                enabled = enabled,
                compact = compact,
                state = state,
                onClick = onClick,
            )
            Spacer(Modifier.width(ButtonLocals.current.p5()))
            ActionButtons(
                modifier = modifier,
                actionItems = secondary,
                enabled = enabled,
                compact = compact,
                state = state,
                onClick = onClick,
            )
        }
    } else {
        ActionButtons(
            modifier = modifier,
            enabled = enabled,
            compact = compact,
            actionItems = actionItems,
            state = state,
            onClick = onClick,
        )
    }
}
