/*
 * Opens URLs outside the app, either through the system app chooser or in a Custom Tab pinned to
 * the default browser. openUrl can first append the signed-in user's ID token as a query
 * parameter, then hands the final URL to openInExternalBrowser.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.account.AccountRepository
import app.design.R
import app.main.MainActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import timber.log.Timber

object ExternalLinks {

    fun openInExternalBrowser(context: Context, url: String, browser: ExternalBrowser) {
        if (browser == ExternalBrowser.OS) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            val chooser = Intent.createChooser(intent, context.getString(R.string.open_with))
            // If no app can handle the view intent, nothing opens and nothing is reported.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooser)
            }
        } else {
            try {
                // Resolving a plain web intent finds the default browser; if none resolves, a
                // fixed package name is used instead.
                val defaultBrowserPackageName =
                    context.packageManager.resolveActivity(
                        Intent(Intent.ACTION_VIEW, "https://www.google.com".toUri()),
                        PackageManager.MATCH_DEFAULT_ONLY
                    )?.activityInfo?.packageName ?: "com.android.chrome"

                val customTabsIntent = CustomTabsIntent.Builder()
                    .build().apply {
                        // Setting the alpha byte makes the toolbar color fully opaque.
                        val toolbarColor = ContextCompat.getColor(context, R.color.background_default).or(0xFF000000.toInt())
                        intent.putExtras(Bundle().apply {
                            putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                        })
                        intent.setPackage(defaultBrowserPackageName)
                        intent.data = url.toUri()
                    }

                ContextCompat.startActivity(context, customTabsIntent.intent, null)
            } catch (e: Exception) {
                // Any failure to start the tab is only logged.
                Timber.e(e)
            }
        }
    }

    fun openUrl(activity: MainActivity2, url: String, withIdToken: Boolean, browser: ExternalBrowser) {
        val authRepository = activity.get<AccountRepository>()

        if (withIdToken) {
            // The token lookup runs on the IO dispatcher in the activity's lifecycle scope, so
            // nothing opens if that scope is cancelled first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val token = authRepository.getTokens()?.idToken
                if (token != null) {
                    // The separator follows any existing query, so "a?x=1" becomes
                    // "a?x=1&id_token_hint=T" and "a" becomes "a?id_token_hint=T". The token is
                    // appended unencoded.
                    val modifiedUrl = url + (if (url.contains("?")) "&" else "?") + "id_token_hint=$token"
                    Timber.d("Opening url: $url")
                    openInExternalBrowser(activity, modifiedUrl, browser)
                } else {
                    openInExternalBrowser(activity, url, browser)
                }
            }
        } else {
            openInExternalBrowser(activity, url, browser)
        }
    }
}
