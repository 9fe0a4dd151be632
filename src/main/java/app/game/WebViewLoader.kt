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
    private val token: String,
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        webViewState.value = view
        view.setDownloadListener(
            DownloadHandler(
                context,
                viewModelState,
                downloader
            )
        )
        view.addJavascriptInterface(
            JsBridge(
                scope = scope,
                webView = view,
                viewModelState = viewModelState,
                repository = repository,
                tracker = tracker,
                globalActions = downloader,
                token = token,
                context = context,
            ),
            "vrtsdk_handler"
        )
        view.loadUrl(viewModelState.currentGame?.gameUrl.orEmpty())
    }
}
