/*
 * Hosts the game page in a WebView inside Compose and links three flows through remembered state.
 * The factory fills the WebView holder and release clears it. The photo-picker launcher answers
 * the pending file-chooser callback. Access-token effects from the model reach the page as
 * postMessage events.
 */
package app.game

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.common.GlobalActions
import app.prefs.UserPreferences
import app.account.AccountRepository
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.compose.koinInject

@Composable
fun GameWebView(
    modifier: Modifier = Modifier,
    model: MviModel<State, GameCommand, AuthCommand>,
    gameId: String
) {

    // The token wrapper is serialised to a JSON object literal and passed straight to
    // window.postMessage, so the page receives it as the message event's data. JsBridge uses the
    // same channel for init.
    fun WebView.postMessage(token: String) {
        val data = PostMessageData(type = "vrtsdk_session_updated", details = SessionUpdatedData(token))
        val str = Json.encodeToString<PostMessageData<SessionUpdatedData>>(data)
        evaluateJavascript("window.postMessage($str)", null)
    }

    val userPreferences: UserPreferences = koinInject()
    val accountRepository: AccountRepository = koinInject()
    val context = LocalContext.current
    val state = model.state
    val filePathCallback = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.PickVisualMedia()) { uri ->
            val callback = filePathCallback.value ?: return@rememberLauncherForActivityResult
            if (uri != null) {
                callback.onReceiveValue(arrayOf(uri))
            } else {
                callback.onReceiveValue(null)
            }
            // The callback is cleared once answered so a later result cannot answer it again.
            filePathCallback.value = null
        }
    val coroutineScope = rememberCoroutineScope()
    val actions: GlobalActions = koinInject()
    val webView = remember {
        mutableStateOf<WebView?>(null)

    }

    // Keyed on Unit, so it collects for as long as this composable stays in composition. Null
    // tokens are skipped, and tokens that arrive while no WebView exists are dropped.
    LaunchedEffect(key1 = Unit) {
        model.effects.collect {
            when (it) {
                is AuthCommand.UpdateAccessToken -> {

                    val token = it.token ?: return@collect
                    webView.value?.postMessage(token)

                }

            }
        }
    }

    val webViewFactory = remember(launcher) {
        WebViewFactory(webView, filePathCallback, launcher)
    }

    // Rebuilt whenever a key such as state changes, so the update step AndroidView runs on
    // recomposition holds current values.
    val webViewLoader = remember(
        context,
        state,
        actions,
        coroutineScope,
        accountRepository,
        userPreferences,
        gameId
    ) {
        WebViewLoader(
            webView, state, context, actions, coroutineScope, accountRepository,
            userPreferences,
            gameId = gameId
        )
    }

    AndroidView(
        modifier = modifier,
        factory = webViewFactory,
        onRelease = { webView.value = null },
        update = webViewLoader
    )
}
