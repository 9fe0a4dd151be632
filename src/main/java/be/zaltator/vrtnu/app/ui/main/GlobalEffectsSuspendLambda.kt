package be.zaltator.vrtnu.app.ui.main

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.lifecycle.viewModelScope

import be.zaltator.login.ui.VrtCreateKidsLoginActivity
import be.zaltator.vrtnu.data.models.Action

import com.google.android.play.core.review.ReviewManager

import kotlinx.coroutines.launch

import account.AccountRepository
import app.common.ApplicationBinding
import common.GlobalAction
import app.common.GlobalActions
import common.GlobalEffect
import app.ui.downloads.DownloadsViewModel
import navigation.Screen
import bottomsheet.options.BottomSheetOptionsMenu
import app.playback3.OnePlayerHolder
import player.R
import playback.PlayerExtras
import playerui.OnePlayerViewModel
import app.prefs.UserPreferences
import app.model.PageType
import utils.LinkHandler
import validation.isPlayableId
import warning.BackgroundRestrictionNegativeListener
import warning.BackgroundRestrictionNeutralListener
import warning.BackgroundRestrictionOkListener
import warning.BackgroundRestrictionWarning

/**
 * Handles one GlobalEffect at a time. Effect types not matched below fall through to the else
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
) : suspend (GlobalEffect) -> Unit {
    override suspend fun invoke(value: GlobalEffect) {
        when (value) {

            is GlobalEffect.DismissOptionsMenu ->
                optionsMenuState.dismiss()

            is GlobalEffect.CreateKidsLogin -> {
                val navigation = mainViewModel.uiState.value.navigation
                val currentDestination = activity.navController.currentDestination
                val destinationRoute = currentDestination?.route
                val startAction =
                    value.link ?: if (destinationRoute == Screen.Home.ROUTE) {
                        val favoritesItem =
                            navigation?.items?.firstOrNull { it.pageType == PageType.FAVORITES_PAGE }
                        Action.Link(favoritesItem?.pageId, favoritesItem?.pageType ?: PageType.UNKNOWN)
                    } else null

                // Navigation is dispatched before the login activity launches, and is skipped when
                // startAction is null.
                startAction?.let { globalActions.dispatch(GlobalAction.NavigateTo(it)) }

                activity.apply { loginLauncher.launch(Intent(this, VrtCreateKidsLoginActivity::class.java)) }
            }

            is GlobalEffect.Restart -> {
                (activity.applicationContext as ApplicationBinding).restart()
                activity.finish()
            }

            is GlobalEffect.ApplicationEvent ->
                (activity.applicationContext as ApplicationBinding).handle(value.payload)

            is GlobalEffect.Play -> {
                val pageId = value.id

                // Ids that are not playable are dropped: there is no playback and no background
                // warning.
                if (isPlayableId(pageId)) {
                    PlayerExtras(deeplinkOptions = value.deeplinkOptions)
                        .let { onePlayerViewModel.play(pageId, it) }

                    // Ask once to lift background restrictions so playback can go on in the background
                    val warning = backgroundRestrictedWarning
                    // The warning is offered at most once per warning instance, and never after
                    // the dismissed flag has been stored.
                    if (!warning.preferences.sharedPreferences.getBoolean("BACKGROUND_RESTRICTED_WARNING_DISMISSED", false) &&
                        !warning.shown
                    ) {
                        val warningContext = warning.context
                        val activityManager =
                            warningContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        // isBackgroundRestricted exists only from API 28. Older devices, or a
                        // missing ActivityManager, count as not restricted.
                        val restricted =
                            if (Build.VERSION.SDK_INT >= 28 && activityManager != null) activityManager.isBackgroundRestricted
                            else false
                        if (restricted) {
                            // shown is set before the dialog is built, so it stays set even when
                            // no dialog is produced and nothing appears.
                            warning.shown = true
                            val dialog = kotlin.jvm.internal.k_2.k(warningContext)?.let { host ->
                                val builder = AlertDialog.Builder(host)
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

            is GlobalEffect.ForwardToMain ->
                mainViewModel.onAction(MainAction.HandleRequest(value.request))

            is GlobalEffect.RequestReview ->
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(androidx.fragment.app.d_2(reviewManager, activity, value, userPreferences))

            is GlobalEffect.DeleteDownload -> downloadsViewModel.viewModelScope.launch {
                downloadsViewModel.deleteDownload(value.id)
            }

            is GlobalEffect.SessionChanged -> {
                // Playback stops on every session change, before the reason is handled.
                OnePlayerHolder.player.stop()

                when (val reason = value.reason) {
                    is GlobalEffect.SessionChanged.Reason.LoggedOut -> {
                        (activity.applicationContext as ApplicationBinding).logout(reason.data)
                        // The activity finishes after logout is handed to the application.
                        activity.finish()
                    }

                    is GlobalEffect.SessionChanged.Reason.LoggedIn -> {
                        // The new sub is saved only when stored user info already holds a sub.
                        if (authRepository.getUserInfo()?.sub != null)
                            authRepository.saveSub(reason.user.sub)

                        // When reason.zone is null, the zone comes from reason.user instead. It is
                        // stored for the current profile.
                        userPreferences.setZone(reason.zone ?: g0_2.m(reason.user), userPreferences.currentProfile())
                        (activity.applicationContext as ApplicationBinding).relaunch(restartPreviousScreen = true)
                        // The activity finishes after the relaunch request, so the old screen does
                        // not stay beneath the relaunched one.
                        activity.finish()
                    }

                    is GlobalEffect.SessionChanged.Reason.ZoneSelected -> {
                        userPreferences.setZone(reason.zone, userPreferences.currentProfile())
                        (activity.applicationContext as ApplicationBinding).relaunch(restartPreviousScreen = true)
                        activity.finish()
                    }
                }
            }

            is GlobalEffect.OpenExternalLink ->
                LinkHandler.open(value.target.link)

            else -> Unit
        }
    }
}
