/*
 * Finishes a login by loading an SSO login page in a WebView and returning what the page reports
 * to the calling activity. The launching intent supplies either Gigya tokens from an earlier login
 * or, in scope-extend mode, an id token and a scope list. A coroutine clears all WebView cookies
 * and then builds the SSO URL from those extras. The page answers through the JavaScript bridge
 * "android", whose oidcLogin parses the JSON, may persist the result and finishes with it under
 * the "result" extra, while "EBAMobile" receives event messages that are parsed and dropped.
 */
package be.zaltator.login.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.login.ui.FinishLoginBinding
import app.login2.VrtLogin
import app.login4.AdultLoginData
import be.zaltator.login.core.model.EbaEvent
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.VrtLoginResult
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import navigation.Tracker

class VrtFinishLogin : AppCompatActivity() {

    private lateinit var binding: FinishLoginBinding

    /**
     * Host of the SSO URL, assigned only inside the coroutine just before loading; until then it
     * is null and matches no parsed host.
     */
    private var loginHost: String? = null
    private val missingDataMessage = "Login was success but data is missing"

    /**
     * Builds a GeneralFailure wrapping an IllegalArgumentException with the reason and cause. It
     * is returned with RESULT_OK, so callers tell failure from success by the result type, not by
     * the code; a null reason is tracked as missingDataMessage.
     */
    private fun finishWithError(
        reason: String?,
        exception: Exception?
    ) {
        Tracker.trackMessage(reason ?: missingDataMessage)
        setResult(
            RESULT_OK,
            Intent().putExtra(
                "result",
                Result.GeneralFailure(IllegalArgumentException(reason, exception))
            )
        )
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FinishLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val idToken =
            intent?.getStringExtra("id_token")
        val scopeExtend =
            intent?.getBooleanExtra("mode_extend_scope", false)
                ?: false
        val loginSuccess =
            intent?.getParcelableExtra<Result>("result") as? Result.GigyaLoginSuccess
        // The scopes extra is a comma-separated string, so "openid,profile" becomes ["openid",
        // "profile"].
        val scopes = intent?.getStringExtra("scopes")?.split(",")
        val finishLoginData = AdultLoginData(
            isExtendScopeMode = scopeExtend,
            idToken = idToken,
            loginSuccess = loginSuccess,
            scopes = scopes
        )

        // These checks guarantee the non-null assertions in the URL-building coroutine below:
        // normal mode needs a GigyaLoginSuccess, and extend mode needs both id_token and scopes. A
        // failed check throws out of onCreate.
        when {
            !scopeExtend && loginSuccess == null ->
                throw IllegalArgumentException(
                    "No LoginSuccess provided in the intent extras; use " +
                            "`.putExtra(EXTRA_RESULT, result)` to provide the acquired Gigya login tokens"
                )

            scopeExtend && (idToken == null || scopes == null) -> throw IllegalArgumentException(
                "No id_token or scopes list provided while scope extend mode was requested"
            )

            else -> Unit
        }

        // Cancelling finishes without setResult, so the caller gets the activity's default
        // cancelled result.
        binding.cancelButton.setOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Set from the first URL that reaches handleUrl and never changed afterwards.
            var lastHost: String? = null
            private fun handleUrl(url: String, isForMainFrame: Boolean): Boolean {
                val parsedUrl = Uri.parse(url)
                lastHost = lastHost ?: parsedUrl.host
                // Example: if the first URL is on host a.example, a later main-frame navigation to
                // b.example that is not loginHost counts as external, while a subframe load to
                // b.example stays in the WebView.
                val isExternalUrl =
                    parsedUrl.host != lastHost && parsedUrl.host != loginHost && isForMainFrame
                if (isExternalUrl) {
                    try {
                        // Returning true cancels the WebView load; if no app can handle the
                        // intent, execution falls through to false and the WebView loads the URL
                        // itself.
                        startActivity(Intent(Intent.ACTION_VIEW, parsedUrl).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        return true
                    } catch (_: ActivityNotFoundException) {
                        // External Url can't be opened, open as internal Url instead
                    }
                }
                return false
            }

            // The spinner stays visible until the first page finishes, and only then is the
            // WebView shown.
            override fun onPageFinished(view: WebView?, url: String) {
                binding.circularProgress.isVisible = false
                binding.webView.isVisible = true
            }

            // The older callback has no frame information, so every URL is treated as a main-frame
            // navigation.
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url, true)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return handleUrl(request.url.toString(), request.isForMainFrame)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.linearProgress.progress = newProgress
                // The linear bar is hidden only once loading reports exactly 100.
                binding.linearProgress.visibility =
                    if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        val js = object : Any() {
            @Suppress("unused @JavascriptInterface")
            @JavascriptInterface
            fun oidcLogin(loginResultAsJson: String?) {
                if (loginResultAsJson == null) {
                    finishWithError("No login result", null)
                    return
                }
                try {
                    // The naming policy maps snake_case JSON keys to camelCase fields, for example
                    // "user_info" to userInfo.
                    val gson = GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                    val loginResult = gson.fromJson(loginResultAsJson, VrtLoginResult::class.java)
                    // success must be exactly true, so a missing flag is treated as failure, and
                    // tokens, userInfo and currentProfile must all be present. The page's error
                    // text becomes the reason.
                    if (loginResult.success != true || loginResult.tokens == null || loginResult.userInfo == null || loginResult.currentProfile == null) {
                        finishWithError(loginResult.error, null)
                        return
                    }
                    // The created result is not always LoginComplete, which is why the when below
                    // also handles GeneralFailure and other types.
                    val result = Result.LoginComplete.invoke(loginResult)

                    // Persistence happens unless the caller explicitly passed should_persist as
                    // false.
                    val shouldPersist = intent.getBooleanExtra("should_persist", true)
                    if(shouldPersist) {
                        VrtLogin.saveLoginResult(result)
                    }

                    // Whatever type the result has, it is returned with RESULT_OK; only failure
                    // types are tracked, with their exception message or the fallback text.
                    when (result) {
                        is Result.LoginComplete -> result.userInfo?.sub
                        is Result.GeneralFailure -> {
                            Tracker.trackMessage(result.exception.message ?: missingDataMessage)
                        }

                        else -> {
                            Tracker.trackMessage(missingDataMessage)
                        }
                    }
                    setResult(RESULT_OK, Intent().putExtra("result", result))
                    finish()
                } catch (e: Exception) {
                    // Malformed JSON or any other exception ends with a null reason, so the
                    // fallback message is tracked and the exception becomes the cause.
                    finishWithError(null, e)
                }
            }
        }
        binding.webView.addJavascriptInterface(js, "android")

        val ebaMobileInterface = object : Any() {
            @Suppress("unused @JavascriptInterface")
            @JavascriptInterface
            fun postMessage(loginResultAsJson: String?) {
                // Only a null message finishes the activity; a parsed EbaEvent is not used
                // further.
                if (loginResultAsJson == null) {
                    finishWithError("No login result", null)
                    return
                }

                try {
                    val gson = GsonBuilder()
                        .create()
                    gson.fromJson(loginResultAsJson, EbaEvent::class.java)
                } catch (e: Exception) {
                    // Events that can't be parsed are ignored
                }
            }
        }
        binding.webView.addJavascriptInterface(ebaMobileInterface, "EBAMobile")
        lifecycleScope.launch {
            // Suspends until CookieManager reports that the removal has finished, so the page
            // loads with none of the WebView's earlier cookies.
            suspendCoroutine {
                CookieManager.getInstance().removeAllCookies { result -> it.resume(result) }
            }
            val url = if (finishLoginData.isExtendScopeMode) {
                val idToken = finishLoginData.idToken!!
                val scopes = finishLoginData.scopes!!
                // Extend mode asks for consent on the extra scopes, passing the id token as
                // id_token_hint and the scopes joined back with commas.
                VrtLogin.getClient().httpUrl
                    .newBuilder()
                    .addPathSegments("sso/login")
                    .addQueryParameter("native", "true")
                    .addQueryParameter("prompt", "consent")
                    .addQueryParameter("id_token_hint", idToken)
                    .addQueryParameter("scope", scopes.joinToString(","))
                    .build()
                    .toString()
            } else {
                // Normal mode signs in with the Gigya UID, its signature and the signature
                // timestamp. If no scopes extra was given, the scope parameter is sent empty.
                finishLoginData.loginSuccess!!.let { loginSuccess ->
                    val tokens = loginSuccess.gigyaTokens
                    VrtLogin.getClient().httpUrl
                        .newBuilder()
                        .addPathSegments("sso/login")
                        .addQueryParameter("UID", tokens.uid)
                        .addQueryParameter("UIDSignature", tokens.uidSignature)
                        .addQueryParameter(
                            "signatureTimestamp",
                            tokens.signatureTimestamp.toString()
                        )
                        .addQueryParameter("scope", (finishLoginData.scopes ?: emptyList()).joinToString(","))
                        .build()
                        .toString()
                }
            }

            // loginHost is set before loadUrl, so navigation checks for this page already know the
            // SSO host.
            loginHost = Uri.parse(url).host
            binding.webView.loadUrl(url)
        }

    }

    companion object {
        const val FAILURE_CODE = 0
    }
}
