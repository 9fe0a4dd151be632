/*
 * Shows a chat web page full screen inside Compose, taking its address from the launching intent.
 * The WebView is built once in the AndroidView factory: it enables scripts and storage, accepts
 * third-party cookies, loads the page, and loads it again once a cookie fetched in the background
 * is stored. When the page asks to upload a file, the chrome client parks the WebView's callback
 * in a field. It then opens the system media picker, whose result answers that callback and clears
 * the field. Bottom padding for the navigation bar, plus IME padding, keep the page above system
 * bars and the keyboard.
 */
package be.zaltator.vrtnu.common.components

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.imePadding
import com.valsafen.android.internal.hk.g
import com.valsafen.android.internal.mo.b
import com.valsafen.android.internal.nn.a
import kotlinx.coroutines.launch

/**
 * Full-screen [WebView] that shows the chat page passed in the [EXTRA_CHAT_URL] extra.
 */
class ChatWebViewActivity : a() {

    /**
     * The launcher is registered during construction, before the activity starts, which
     * registerForActivityResult requires. The picker yields one Uri, or null on cancel; this
     * becomes a one-element array or null, so the page also learns of a cancelled pick.
     */
    val fileChooserLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            // Cleared after each delivery so a request is answered only once and a later result
            // cannot reach a finished request.
            filePathCallback = null
        }

    /**
     * Holds the WebView's pending upload callback between onShowFileChooser and the picker result;
     * null while no upload is pending.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required; starting the activity without it throws a NullPointerException
        // here.
        val chatUrl = intent.getStringExtra(EXTRA_CHAT_URL)!!
        I(true) {
            b {
                ProvideWindowInsets {
                    val insets = LocalWindowInsets.current
                    // Converts the navigation bar's bottom inset from pixels to dp, e.g. 126 px at
                    // density 3.0 gives 42 dp.
                    val bottomPadding = with(LocalDensity.current) { insets.navigationBars.bottom.toDp() }
                    Box(modifier = Modifier.fillMaxSize().padding(bottom = bottomPadding)) {
                        // The factory runs once to create the WebView. The update block runs after
                        // it and again on recomposition, loading chatUrl each time.
                        AndroidView(
                            modifier = Modifier.imePadding(),
                            factory = { context ->
                                WebView(context).apply {
                                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                                    // A plain WebViewClient keeps link navigation inside this
                                    // WebView rather than handing it to another app.
                                    webViewClient = WebViewClient()
                                    with(settings) {
                                        databaseEnabled = true
                                        domStorageEnabled = true
                                        javaScriptEnabled = true
                                        allowFileAccess = true
                                    }
                                    // Lets pages embedded from other domains set and read their
                                    // cookies.
                                    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                                    // Reloads the chat once the cookie has been set
                                    lifecycleScope.launch {
                                        // Runs in the activity's lifecycle scope, so it is
                                        // cancelled if the activity is destroyed before the result
                                        // arrives.
                                        val (domain, cookie) = g.i(context)
                                        // The load happens in the setCookie completion callback,
                                        // so the reloaded page already carries the cookie.
                                        CookieManager.getInstance().setCookie(domain, cookie) { loadUrl(chatUrl) }
                                    }
                                    webChromeClient = object : WebChromeClient() {
                                        override fun onShowFileChooser(
                                            webView: WebView?,
                                            filePathCallback: ValueCallback<Array<Uri>>?,
                                            fileChooserParams: FileChooserParams?,
                                        ): Boolean {
                                            // Returning true tells the WebView this activity will
                                            // answer the stored callback.
                                            this@ChatWebViewActivity.filePathCallback = filePathCallback
                                            // A default PickVisualMediaRequest lets the user pick
                                            // images or videos.
                                            fileChooserLauncher.launch(PickVisualMediaRequest())
                                            return true
                                        }
                                    }
                                    // Starts loading at once without waiting for the cookie.
                                    loadUrl(chatUrl)
                                }
                            },
                            update = { webView ->
                                webView.loadUrl(chatUrl)
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Callers put the chat URL under this key in the intent.
         */
        const val EXTRA_CHAT_URL = "chatUrl"
    }
}
