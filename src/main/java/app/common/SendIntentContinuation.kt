/*
 * Turns one PendingAction into screen effects: most branches emit one or two ScreenEvents through
 * GlobalActions, while the link branches read, set or clear the shared pendingLink slot.
 * HandleAction is unpacked by handleAction, which may feed an OpenPlayer action back through
 * handleIntent or launch SwitchZoneContinuation or KidsProfileCheckContinuation on the shared
 * coroutine scope. A stored link is cleared before it runs, so a second CheckPendingLinkAction
 * finds nothing and emits nothing.
 */
package app.common

import be.zaltator.vrtnu.data.models.Action
import app.model.PageType
import kotlinx.coroutines.launch

/**
 * Central event dispatch continuation.
 * Handles all PendingAction types and delegates to specialized continuations.
 */
class SendIntentContinuation(
    private val action: PendingAction,
    private val actions: GlobalActions
) {
    suspend operator fun invoke() {
        when (action) {
            is PendingAction.HandleAction -> handleAction(action.action)

            is PendingAction.Share -> {
                actions.emitEffect(ScreenEvent.Share(action.shareType))
            }

            is PendingAction.OpenPlayer -> {
                // The options menu is closed before the playable item is requested, so the close
                // effect comes first.
                actions.emitEffect(ScreenEvent.CloseOptionsMenu)
                actions.emitEffect(ScreenEvent.LoadPlayableItem(action.pageId, action.actions))
            }

            is PendingAction.CheckPendingLinkAction -> {
                val link = actions.pendingLink
                if (link != null) {
                    // Clearing the slot before any effect is emitted stops the same link from
                    // running twice.
                    actions.pendingLink = null
                    when {
                        // isDeeplink is compared with true, so a null flag counts as false; only
                        // error-page deeplinks opened in the Ketnet zone are verified instead of
                        // run directly.
                        link.isDeeplink == true && link.pageType == PageType.ERROR_PAGE -> {
                            if (actions.repository.isKetnetZone()) {
                                actions.emitEffect(ScreenEvent.VerifyErrorPageDeeplink(link))
                            } else {
                                actions.emitEffect(ScreenEvent.RunLinkAction(link))
                            }
                        }
                        else -> actions.emitEffect(ScreenEvent.RunLinkAction(link))
                    }
                }
            }

            is PendingAction.ShowInAppReview -> {
                actions.emitEffect(ScreenEvent.ShowInAppReview(action.resetOnError))
            }

            is PendingAction.CloseOptionsMenu -> {
                actions.emitEffect(ScreenEvent.CloseOptionsMenu)
            }

            is PendingAction.ReloadScreen -> {
                actions.emitEffect(ScreenEvent.ReloadScreen)
            }

            is PendingAction.RefreshScreen -> {
                actions.emitEffect(ScreenEvent.RefreshScreen)
            }

            is PendingAction.RemoveTile -> {
                actions.emitEffect(ScreenEvent.RemoveTile(action.objectId))
            }

            is PendingAction.CollapsePlayer -> {
                actions.emitEffect(ScreenEvent.CollapseOnePlayer)
            }

            is PendingAction.LaunchCreateKidLoginActivity -> {
                actions.emitEffect(ScreenEvent.LaunchCreateKidLoginActivity(action.pendingActionLink))
            }

            is PendingAction.StorePendingLinkAction -> {
                // Only one link is held; storing a new one replaces any earlier one.
                actions.pendingLink = action.action
            }

            is PendingAction.ClearPendingLinkAction -> {
                actions.pendingLink = null
            }

            is PendingAction.LaunchSettingsScreen -> {
                actions.emitEffect(ScreenEvent.LaunchSettingsScreen(action.subPageUrl))
            }
        }
    }

    /**
     * Action types without a branch here fall to the final else and produce no effect.
     */
    private suspend fun handleAction(action: Action) {
        when (action) {
            is Action.Share -> {
                actions.emitEffect(ScreenEvent.Share(MediaSource.Url(action.url)))
            }

            is Action.Link -> {
                val currentBrand = actions.repository.getContentZone()
                val zoneInfo = action.zoneInfo
                // A zone switch happens only when the link names a preferred zone that differs
                // from the current one; links without zone info skip this check.
                if (zoneInfo != null && zoneInfo.preferredContentZone != currentBrand) {
                    // The switch runs in a new coroutine, so handleAction returns without waiting;
                    // SwitchZoneContinuation stores the link as pending itself.
                    actions.coroutineScope.launch {
                        SwitchZoneContinuation(actions, action, zoneInfo).invoke()
                    }
                } else if (action.pageType.isMediaLink() && action.link != null) {
                    // Media links go back through handleIntent as OpenPlayer with no extra
                    // actions, which also closes the options menu.
                    actions.handleIntent(PendingAction.OpenPlayer(action.link!!, emptyList()))
                } else {
                    actions.emitEffect(ScreenEvent.RunLinkAction(action))
                }
            }

            is Action.Search -> {
                actions.emitEffect(ScreenEvent.RunSearchAction(action))
            }

            is Action.Download -> {
                // Unlike OpenPlayer, the download starts before the options menu is closed.
                actions.emitEffect(ScreenEvent.StartDownload(action.id))
                actions.emitEffect(ScreenEvent.CloseOptionsMenu)
            }

            is Action.ClientDriven -> {
                when (action.actionType) {
                    Action.ClientDriven.ActionType.LOGIN -> {
                        actions.emitEffect(ScreenEvent.LaunchLoginActivity)
                    }
                    Action.ClientDriven.ActionType.ADD_CHILD_PROFILE -> {
                        // The kids profile check runs in its own coroutine, so this dispatch does
                        // not wait for the auth lookup.
                        actions.coroutineScope.launch {
                            KidsProfileCheckContinuation(actions).invoke()
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
