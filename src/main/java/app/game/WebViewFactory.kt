package app.game

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableState

/**
 * Used as the factory lambda that builds the game WebView. The created view is published through
 * webViewState. File-chooser callbacks are wired to the given media-picker launcher via
 * chromeClientState.
 */
class WebViewFactory(
    private val webViewState: MutableState<WebView?>,
    private val chromeClientState: MutableState<ValueCallback<Array<Uri>>?>,
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing URLs to an external browser.
            webViewClient = WebViewClient()
            // The game page needs JavaScript and DOM storage. File access lets the view load file
            // URLs.
            settings.apply {
                databaseEnabled = true
                domStorageEnabled = true
                javaScriptEnabled = true
                allowFileAccess = true
            }
            // FileChooserClient receives the callback holder and the picker launcher, so the
            // page's file inputs can be answered from the picked media.
            webChromeClient = FileChooserClient(chromeClientState, launcher)
            // Storing the view lets code outside the factory reach the WebView after creation.
            webViewState.value = this
        }
    }
}
