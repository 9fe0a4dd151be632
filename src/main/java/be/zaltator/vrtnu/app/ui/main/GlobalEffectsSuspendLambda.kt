/*
 * Routes screen events from the app-wide effect stream to Android side effects: closing the
 * options sheet, opening the login, kid-login or profile screens, sharing, playback, the in-app
 * review prompt, downloads and content-zone switches. Each call handles one event in a single
 * branch. Work that takes time is handed to a view model scope or to a completion listener. A
 * playable load can also raise a background restriction dialog, shown at most once per warning
 * instance. Every zone switch stops the shared player, updates zones or navigation through the
 * application, and then finishes the activity.
 */
package be.zaltator.vrtnu.app.ui.main

import android.app.ActivityManager
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope

import be.zaltator.login.ui.VrtCreateKidsLoginActivity
import be.zaltator.vrtnu.data.models.Action

import com.google.android.play.core.review.ReviewManager

import kotlinx.coroutines.launch

import app.account.AccountRepository
import app.common.ApplicationBinding
import app.common.GlobalActions
import app.common.PendingAction
import app.common.ScreenEvent
import app.model.AuthState
import app.model.BffBrand
import be.zaltator.vrtnu.login.LoginActivity
import be.zaltator.vrtnu.profile.ProfileActivity
import app.ui.downloads.DownloadsViewModel
import app.navigation.NavigationRoute
import bottomsheet.options.BottomSheetOptionsMenu
import app.playback3.OnePlayerHolder
import player.R
import playback.PlayerExtras
import onePlayer.OnePlayerViewModel
import app.prefs.UserPreferences
import app.model.PageType
import validation.isPlayableId
import warning.BackgroundRestrictionNegativeListener
import warning.BackgroundRestrictionNeutralListener
import warning.BackgroundRestrictionOkListener
import warning.BackgroundRestrictionWarning

/**
 * Handles one ScreenEvent of the app-wide action bus at a time. Effect types not matched below fall through to the else
 * branch and are ignored.
 */
internal class GlobalEffectsSuspendLambda(
    private val onePlayerViewModel: OnePlayerViewModel,
    private val backgroundRestrictedWarning: BackgroundRestrictionWarning,
    private val reviewManager: ReviewManager,
    private val context: Context,
    private val userPreferences: UserPreferences,
    private val activity: MainActivity,
    private val authRepository: AccountRepository,
    private val mainViewModel: MainViewModel,
    private val optionsMenuState: BottomSheetOptionsMenu,
    private val downloadsViewModel: DownloadsViewModel,
    private val globalActions: GlobalActions,
    private val loginLauncher: ActivityResultLauncher<Intent>
) : suspend (ScreenEvent) -> Unit {
    /**
     * None of the branches suspend, so each call returns as soon as its branch has started its
     * work.
     */
    override suspend fun invoke(value: ScreenEvent) {
        when (value) {

            is ScreenEvent.CloseOptionsMenu ->
                optionsMenuState.closeActionMenu()

            is ScreenEvent.LaunchCreateKidLoginActivity -> {
                val navigation = mainViewModel.uiState.value.navigation
                val currentDestination = activity.navController.currentDestination
                val destinationRoute = currentDestination?.route
                // An explicit pendingActionLink always wins. Without one, and only on the Home
                // route, the link targets the first navigation item whose pageType is
                // FAVORITES_PAGE. If no such item exists, the result is Link(null, UNKNOWN). On
                // any other route startAction is null.
                val startAction =
                    value.pendingActionLink ?: if (destinationRoute == NavigationRoute.Home.pattern) {
                        val favoritesItem =
                            navigation?.items?.firstOrNull { it.pageType == PageType.FAVORITES_PAGE }
                        Action.Link(favoritesItem?.pageId, favoritesItem?.pageType ?: PageType.UNKNOWN)
                    } else null

                // The action is queued on globalActions before the kid-login screen opens. When
                // startAction is null, nothing is queued.
                startAction?.let { globalActions.handleIntent(PendingAction.HandleAction(it)) }

                // Launching through loginLauncher sends the result back to the callback the
                // activity registered, unlike a plain startActivity.
                activity.apply { loginLauncher.launch(Intent(this, VrtCreateKidsLoginActivity::class.java)) }
            }

            // A login asked for from the content (a "log in" button): the login gate opens.
            is ScreenEvent.LaunchLoginActivity ->
                activity.startActivity(Intent(activity, LoginActivity::class.java))

            // The settings (profile) screen, on the given sub page when there is one.
            is ScreenEvent.LaunchSettingsScreen ->
                loginLauncher.launch(
                    Intent(activity, ProfileActivity::class.java).putExtra("sub_page_url", value.subPageUrl)
                )

            is ScreenEvent.Share ->
                mainViewModel.sendIntent(MainIntent.ShareAction(value.shareType))

            is ScreenEvent.LoadPlayableItem -> {
                val pageId = value.pageId

                // Ids that fail isPlayableId are dropped without playing and without the warning
                // check.
                if (isPlayableId(pageId)) {
                    PlayerExtras()
                        .let { onePlayerViewModel.play(pageId, it) }

                    // Ask once to lift background restrictions so playback can go on in the background
                    val warning = backgroundRestrictedWarning
                    // The check has two guards: the persisted dismissal flag, read as false when
                    // it was never written, and the in-memory shown flag. Either one being true
                    // skips the check.
                    if (!warning.preferences.sharedPreferences.getBoolean("BACKGROUND_RESTRICTED_WARNING_DISMISSED", false) &&
                        !warning.shown
                    ) {
                        val warningContext = warning.context
                        val activityManager =
                            warningContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        // isBackgroundRestricted only exists from API 28, so older devices and a
                        // missing ActivityManager both count as unrestricted.
                        val restricted =
                            if (Build.VERSION.SDK_INT >= 28 && activityManager != null) activityManager.isBackgroundRestricted
                            else false
                        if (restricted) {
                            // The flag is set before a dialog is built, so later playable loads on
                            // this warning instance skip the check even when no Activity host is
                            // found.
                            warning.shown = true
                            // The walk follows baseContext links from the warning's context until
                            // it reaches an Activity. A context that is not a ContextWrapper ends
                            // the sequence, and then dialog stays null and nothing is shown.
                            val dialog = generateSequence(warningContext) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }?.let { host ->
                                val builder = AlertDialog.Builder(host)
                                // The positive and negative listeners receive the warning so they
                                // can act on it, while the neutral listener gets nothing.
                                builder.setPositiveButton(
                                    builder.context.getString(R.string.background_restriction_ok),
                                    BackgroundRestrictionOkListener(warning)
                                )
                                builder.setNeutralButton(
                                    builder.context.getString(R.string.background_restrictions_neutral),
                                    BackgroundRestrictionNeutralListener()
                                )
                                builder.setNegativeButton(
                                    builder.context.getString(R.string.background_restrictions_negative),
                                    BackgroundRestrictionNegativeListener(warning)
                                )
                                builder.setTitle(builder.context.getString(R.string.background_restrictions_title))
                                builder.setMessage(builder.context.getString(R.string.background_restrictions_message))
                                builder.create()
                            }
                            dialog?.show()
                        }
                    }
                }
            }

            is ScreenEvent.ShowInAppReview ->
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(androidx.fragment.app.d_2(reviewManager, activity, value, userPreferences))

            is ScreenEvent.StartDownload -> downloadsViewModel.viewModelScope.launch {
                // The download starts in the downloads view model's scope, so it is not tied to
                // the coroutine collecting these events.
                downloadsViewModel.startDownload(value.id)
            }

            is ScreenEvent.SwitchContentZone -> {
                // The player is stopped first so content from the current zone does not keep
                // playing through the navigation or relaunch below.
                OnePlayerHolder.player.stop()

                // Every reason ends by finishing this activity once the application has been told
                // where to go next.
                when (val reason = value.reason) {
                    is ScreenEvent.SwitchContentZone.SwitchReason.AdultWithMultipleKids -> {
                        // Several kid profiles: the user picks one in profile selection.
                        (activity.applicationContext as ApplicationBinding).navigateTo(reason.contentZone)
                        activity.finish()
                    }

                    is ScreenEvent.SwitchContentZone.SwitchReason.AdultWithOneKid -> {
                        // The one kid profile becomes the active profile, in its zone (Ketnet when
                        // none is given).
                        authRepository.switchSubProfile(reason.kid.sub)
                        userPreferences.setZones(reason.contentZone ?: BffBrand.KetnetSr, AuthState.Authenticated)
                        (activity.applicationContext as ApplicationBinding).relaunch(restartPreviousScreen = true)
                        activity.finish()
                    }

                    is ScreenEvent.SwitchContentZone.SwitchReason.KidsZoneOrNonAuth -> {
                        // Only the content zone changes, and the current auth zone is written back
                        // unchanged.
                        userPreferences.setZones(reason.contentZone, userPreferences.getAuthZone())
                        (activity.applicationContext as ApplicationBinding).relaunch(restartPreviousScreen = true)
                        activity.finish()
                    }
                }
            }

            else -> Unit
        }
    }
}
