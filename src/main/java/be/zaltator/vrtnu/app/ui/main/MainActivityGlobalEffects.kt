/*
 * A composable extension on MainActivity wires the global effect stream to a handler. It resolves
 * the shared review manager, preferences, account repository and global actions through Koin. It
 * then combines them with the view models and the launcher passed in by the caller and feeds every
 * effect from globalActions.effectState to that single handler.
 */
package be.zaltator.vrtnu.app.ui.main

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.google.android.play.core.review.ReviewManager

import org.koin.compose.koinInject

import app.account.AccountRepository
import app.common.GlobalActions
import app.ui.downloads.DownloadsViewModel
import bottomsheet.options.BottomSheetOptionsMenu
import onePlayer.OnePlayerViewModel
import app.prefs.UserPreferences
import app.ui.util.collectInLaunchedEffect
import warning.BackgroundRestrictionWarning

/**
 * This must be called from MainActivity's composition, because it reads LocalContext and collects
 * for as long as it stays composed.
 */
@Composable
fun MainActivity.MainActivityGlobalEffects(
    backgroundRestrictedWarning: BackgroundRestrictionWarning,
    downloadsViewModel: DownloadsViewModel,
    mainViewModel: MainViewModel,
    onePlayerViewModel: OnePlayerViewModel,
    optionsMenuState: BottomSheetOptionsMenu,
    loginLauncher: ActivityResultLauncher<Intent>,
) {
    // This is the composition's context, which is passed to the handler alongside the activity
    // itself.
    val context = LocalContext.current
    val globalActions = koinInject<GlobalActions>()
    val reviewManager = koinInject<ReviewManager>()
    val userPreferences = koinInject<UserPreferences>()
    val authRepository = koinInject<AccountRepository>()

    // Each effect emitted on globalActions.effectState is passed to the handler built below, for as
    // long as this composable stays in composition.
    collectInLaunchedEffect(
        globalActions.effectState,
        // Recreated only when one of the captured values changes
        remember(
            onePlayerViewModel,
            backgroundRestrictedWarning,
            reviewManager,
            this,
            userPreferences,
            context,
            authRepository,
            mainViewModel,
            optionsMenuState,
            downloadsViewModel,
            globalActions,
            loginLauncher
        ) {
            // Here this is the MainActivity receiver. It serves both as the handler's activity and
            // as a remember key, so a new activity instance builds a new handler instead of
            // reusing one bound to the old activity.
            GlobalEffectsSuspendLambda(
                onePlayerViewModel,
                backgroundRestrictedWarning,
                reviewManager,
                context,
                userPreferences,
                this,
                authRepository,
                mainViewModel,
                optionsMenuState,
                downloadsViewModel,
                globalActions,
                loginLauncher
            )
        }
    )
}
