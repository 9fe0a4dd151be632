/*
 * Takes JSON messages from the game page through a JavaScript interface and answers two request
 * types. An init request is answered by posting the token, environment, campaign and parent app
 * details back into the page. A login request either opens the kid login flow linked back to this
 * game or restarts the app. Messages that are malformed or of an unknown type do nothing.
 */
package app.game

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.common.ApplicationBinding
import app.common.GlobalActions
import app.common.PendingAction
import be.zaltator.vrtnu.data.models.Action
import app.model.AuthState
import app.model.PageType
import app.prefs.UserPreferences
import app.account.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class JsBridge(
    private val scope: CoroutineScope,
    private val webView: WebView,
    private val state: State,
    private val accountRepository: AccountRepository,
    private val appPrefs: UserPreferences,
    private val globalActions: GlobalActions,
    private val gameId : String,
    private val context:Context
) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // Input that cannot be parsed is logged and becomes null, which falls into the empty else
        // branch.
        val data = try {
            Json.decodeFromString<GameWebResponse>(message)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        when (data?.type) {

            "vrtsdk_request_init" -> {
                // JavaScript interface methods run off the main thread, but WebView calls such as
                // evaluateJavascript must run on it.
                scope.launch(Dispatchers.Main) {
                    val token = state.accessToken
                    val environment = state.environmentData.type.name.lowercase()
                    // A missing game or missing campaign info becomes empty strings rather than
                    // stopping the init reply.
                    val campaignId = state.currentGame?.campaignInfo?.id.orEmpty()
                    val gdprTitle = state.currentGame?.campaignInfo?.gdprTitle.orEmpty()
                    val campaignInfo = CampaignInfo(campaignId, gdprTitle)
                    // Uses the two-argument constructor, so the name is fixed and the package gets
                    // a -max suffix: an applicationId of a.b becomes a.b-max.
                    val parentInfo = ParentInfo(state.applicationId + "-max", state.versionName)
                    val initData = SDKInitData(token, environment, campaignInfo, parentInfo)
                    val data =
                        PostMessageData(type = "vrtsdk_init", details = initData)
                    val text =
                        Json.encodeToString<PostMessageData<SDKInitData>>(data)
                    webView.evaluateJavascript("window.postMessage($text)", null)
                }
            }

            "vrtsdk_request_login" -> {
                scope.launch {
                    val isLoggedIn = accountRepository.isLoggedIn()
                    // Not logged in with no Authenticated zone opens kid login with a link back to
                    // this game page. Logged in while in the Ketnet zone restarts the app. Any
                    // other combination does nothing.
                    if (!isLoggedIn && appPrefs.getAuthZone() != AuthState.Authenticated) {
                        val link = Action.Link(gameId, PageType.GAME_PAGE)
                        globalActions.handleIntent(
                            intent = PendingAction.LaunchCreateKidLoginActivity(link)
                        )
                    } else if (isLoggedIn && appPrefs.isKetnetZone()) {
                        val app = context.applicationContext as ApplicationBinding
                        app.restart()
                    }
                }
            }

            else -> {

            }
        }
    }

}
