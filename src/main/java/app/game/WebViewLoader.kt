/*
 * Prepares a created WebView and starts the game in it. It registers DownloadHandler for data-URL
 * downloads and exposes a JsBridge to page scripts as "vrtsdk_handler". It then loads the game URL
 * taken from the state passed in. Both the handler and the bridge share that state, the global
 * action handler and the context.
 */
package app.game

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.account.AccountRepository
import app.common.GlobalActions
import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

class WebViewLoader(
    private val webViewState: MutableState<WebView?>,
    private val viewModelState: State,
    private val context: Context,
    private val downloader: GlobalActions,
    private val scope: CoroutineScope,
    private val repository: AccountRepository,
    private val tracker: UserPreferences,
    private val gameId: String,
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        // This overwrites any view stored earlier by WebViewFactory, so webViewState refers to the
        // view being loaded.
        webViewState.value = view
        view.setDownloadListener(
            DownloadHandler(
                context,
                viewModelState,
                downloader
            )
        )
        // Objects added through addJavascriptInterface only become visible to scripts on the next
        // page load. The bridge therefore has to be added before loadUrl below.
        view.addJavascriptInterface(
            JsBridge(
                scope = scope,
                webView = view,
                state = viewModelState,
                accountRepository = repository,
                appPrefs = tracker,
                globalActions = downloader,
                gameId = gameId,
                context = context,
            ),
            "vrtsdk_handler"
        )
        // currentGame is read from the State given at construction, so the game must already be
        // loaded in that object for a real URL to open.
        view.loadUrl(viewModelState.currentGame?.gameUrl.orEmpty())
    }
}
