/*
 * Collects the main view model's one-shot effects and turns each one into an Android action:
 * opening a share chooser, handing control to the application object for logout, navigation, error
 * screens or notifications, or showing a snackbar. The application context is cast to
 * ApplicationBinding wherever it is used, so it must implement that type. Startup errors are
 * sorted in a fixed order: network causes first, then 401/403 HTTP errors, then a general error.
 * Snackbar coroutines run in the controller's lifecycle owner cast to CoroutineScope, and the
 * controller's dismissJob records which one is active.
 */
package be.zaltator.vrtnu.app.ui.main

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import app.ui.util.SnackbarController
import app.ui.util.ShowSnackbarCoroutine
import app.ui.util.ShowSnackbarRetryCoroutine
import app.ui.util.collectInLaunchedEffect
import be.zaltator.vrtnu.common.model.ErrorInput
import app.common.ApplicationBinding
import app.common.MediaSource
import be.zaltator.vrtnu.data.models.NoConnectivityException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.InterruptedIOException

@Composable
fun MainActivity.MainActivityEffects(
    mainViewModel: MainViewModel,
    snackbarController: SnackbarController,
) {
    collectInLaunchedEffect(mainViewModel.effects) { effect ->
        when (effect) {
            is MainEffect.Share -> {
                val shareType = effect.shareType
                val shareIntent = when (shareType) {
                    is MediaSource.FileSource -> {
                        // getUriForFile only resolves against a FileProvider registered under this
                        // authority, and it throws if the file lies outside that provider's
                        // configured paths.
                        val authority = applicationContext.packageName + ".provider"
                        val contentUri = FileProvider.getUriForFile(applicationContext, authority, shareType.file)

                        Intent(Intent.ACTION_SEND).apply {
                            type = shareType.mimeType
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                            // The grant lets the app chosen in the chooser read the content URI;
                            // without it, that app cannot open the file.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    }
                    is MediaSource.Url -> {
                        Intent()
                            .apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, shareType.url)
                                type = "text/plain"
                            }
                    }
                }
                // A null title lets the system choose the chooser's heading.
                startActivity(Intent.createChooser(shareIntent, null))
            }
            is MainEffect.LaunchLoginActivity -> {
                (applicationContext as ApplicationBinding).logout()
                // The activity finishes after handing off, so it does not stay behind the next
                // screen; the same applies to the three branches below.
                finish()
            }
            is MainEffect.LaunchProfileSelectionActivity -> {
                (applicationContext as ApplicationBinding).navigateTo(effect.contentZone)
                finish()
            }
            is MainEffect.LaunchForcedUpdate -> {
                (applicationContext as ApplicationBinding).showError(ErrorInput.ForcedUpdate())
                finish()
            }

            is MainEffect.LaunchStartupNotification -> {
                (applicationContext as ApplicationBinding).showStartupNotification(effect.startupNotification)
                finish()
            }
            is MainEffect.LaunchStartupError -> {
                val message = effect.message
                val error = effect.throwable

                Timber.e(error, message)

                // The whole cause chain is walked, so a wrapper exception whose cause is an
                // InterruptedIOException still shows the network error. A null throwable skips
                // this check and falls through to the general error.
                error?.run {
                    // A network problem anywhere in the cause chain is reported as a network error
                    val exceptionHierarchy = generateSequence(this) { it.cause }
                    val hasNetworkIssue = exceptionHierarchy.any {
                        it is NoConnectivityException ||
                            it is InterruptedIOException ||
                            it is ApolloNetworkException
                    }
                    if (hasNetworkIssue) {
                        (applicationContext as ApplicationBinding).showError(ErrorInput.NetworkError())
                        return@collectInLaunchedEffect
                    }
                }

                // Only the top-level exception is checked here, and only when no network cause was
                // found. For example, a 401 logs the user out with no error screen, while a 500
                // reaches the general error.
                if (error is ApolloHttpException && (error.statusCode == 401 || error.statusCode == 403)) {
                    (applicationContext as ApplicationBinding).logout()
                    return@collectInLaunchedEffect
                }

                (applicationContext as ApplicationBinding).showError(ErrorInput.GeneralError())
            }
            is MainEffect.ShowSnackBar -> {
                val message = effect.message
                val destination = effect.deeplink

                (snackbarController.lifecycleOwner as CoroutineScope).run {
                    // A null job means no snackbar is active, so the plain variant is launched.
                    // Otherwise the current job is cancelled first, so two snackbar coroutines
                    // never run at once, and the retry variant replaces it.
                    if (snackbarController.dismissJob == null) {
                        snackbarController.dismissJob = launch {
                            ShowSnackbarCoroutine(
                                    snackbarController,
                                    message,
                                    destination.orEmpty(),
                                ).run()
                        }
                    } else {
                        snackbarController.cancelJob()
                        snackbarController.dismissJob = launch {
                            ShowSnackbarRetryCoroutine(
                                    snackbarController,
                                    message,
                                    destination.orEmpty(),
                                ).run()
                        }
                    }
                }
            }
            is MainEffect.PromptNotificationPermission -> {
                (applicationContext as ApplicationBinding).dismissLoading()
            }
        }
    }
}
