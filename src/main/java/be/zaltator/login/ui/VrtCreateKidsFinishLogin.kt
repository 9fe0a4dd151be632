/*
 * Hosts a web-based kids profile flow in a WebView and turns the page's callbacks into an activity
 * result. onCreate sets up the progress indicators and registers two JavaScript bridges, named
 * "android" and "EBAMobile". It then clears all cookies and, only after that, loads the URL from
 * the "create_kid_flow_url" extra. The page reports a login through oidcLogin, which parses the
 * JSON, may persist it and finishes with the result; every failure path goes through showFailure,
 * which also finishes. useNativeLogin starts VrtLoginActivity through resultLauncher, whose
 * callback pushes an event back into the page.
 */
package be.zaltator.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import be.zaltator.login.core.model.EbaEvent
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.VrtLoginResult
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.login.ui.FinishLoginBinding
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.login4.KidsUrl
import navigation.Tracker
import app.login2.VrtLogin

class VrtCreateKidsFinishLogin : AppCompatActivity(){

    /**
     * Assigned at the start of onCreate, before any listener or bridge can read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FinishLoginBinding
    /**
     * Tracked whenever a failure carries no error text, not only when data is missing.
     */
    val missingDataMessage = "Login was success but data is missing"

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. It fires only when the launched activity returns code 0. The
     * injected script calls the page's EBAMobile.postMessage, which lands in the native
     * postMessage bridge below.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_CODE) {
            binding.webView.evaluateJavascript("EBAMobile.postMessage(JSON.stringify({ eventKey: 'COMPLETING_PROFILE_CHANGED', channel: 'KIDS' }))", null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FinishLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val kidsUrl = intent?.getStringExtra("create_kid_flow_url")?.let { KidsUrl(it) }

        binding.cancelButton.setOnClickListener { finish() }

        // JavaScript must be enabled for both bridges and for evaluateJavascript to work.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // The WebView stays hidden behind the circular spinner until a page finishes loading.
            override fun onPageFinished(view: WebView?, url: String) {
                binding.circularProgress.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.linearProgress.progress = newProgress
                binding.linearProgress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        binding.webView.addJavascriptInterface(object {
            @android.webkit.JavascriptInterface
            fun oidcLogin(loginResult: String?) {
                if (loginResult != null) {
                    try {
                        // With this policy, JSON keys such as user_info or current_profile map to
                        // the fields userInfo and currentProfile.
                        val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                        val loginResult = gson.fromJson(loginResult, VrtLoginResult::class.java)
                        // All four checks must pass. For example, success true with no tokens goes
                        // to showFailure with the page's error text.
                        if (loginResult.success == true && loginResult.tokens != null && loginResult.userInfo != null && loginResult.currentProfile != null) {
                            val result: Result = Result.LoginComplete(loginResult)
                            // A missing extra means the result is saved.
                            val shouldPersist = intent.getBooleanExtra("should_persist", true)
                            if (shouldPersist) VrtLogin.saveLoginResult(result)

                            when (result) {
                                is Result.LoginComplete -> result.userInfo?.sub
                                is Result.GeneralFailure -> Tracker.trackMessage(result.exception.message ?: missingDataMessage)
                                else -> Tracker.trackMessage(missingDataMessage)
                            }

                            // -1 is Activity.RESULT_OK, and the caller reads the outcome from the
                            // "result" extra.
                            setResult(-1, Intent().putExtra("result", result))
                            finish()
                        } else {
                            showFailure(loginResult.error)
                        }
                    } catch (e: Exception) {
                        // Any parse or save exception ends the activity as a failure instead of
                        // crashing it.
                        showFailure(exception = e)
                    }
                } else {
                    showFailure(error = "No login result")
                }
            }

            @android.webkit.JavascriptInterface
            fun showNativeShare(params: String?) {
                // Expects JSON with the keys link and text; text serves as both the share subject
                // and the chooser title.
                val link: ShareInfo = Gson().fromJson(params, ShareInfo::class.java)
                // post intent with link to share
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, link.text)
                    putExtra(Intent.EXTRA_TEXT, link.link)
                }
                startActivity(Intent.createChooser(shareIntent, link.text))
            }

            @android.webkit.JavascriptInterface
            fun useNativeLogin() {
                val intent = Intent(this@VrtCreateKidsFinishLogin, VrtLoginActivity::class.java)
                // Tells the launched login screen not to save its result itself.
                intent.putExtra("should_persist", false)
                resultLauncher.launch(intent)
            }
        }, "android")

        binding.webView.addJavascriptInterface(object {
            @android.webkit.JavascriptInterface
            fun postMessage(eventMessage: String?) {
                if (eventMessage != null) {
                    try {
                        // The event is only parsed, nothing else is done with it
                        GsonBuilder().create().fromJson(eventMessage, EbaEvent::class.java)
                    } catch (e: Exception) { }
                } else {
                    // A null event also ends the whole activity with a failure result.
                    showFailure(error = "No login result")
                }
            }
        }, "EBAMobile")

        lifecycleScope.launch {
            // Clear all cookies before the flow is loaded
            suspendCoroutine<Boolean> { continuation ->
                val cookieManager = CookieManager.getInstance()
                // removeAllCookies is asynchronous. Suspending until its callback resumes
                // guarantees the page loads without leftover cookies.
                cookieManager.removeAllCookies { result ->
                    continuation.resume(result)
                }
            }

            // Without the URL extra nothing is loaded, and only the cancel button does anything.
            kidsUrl?.let {
                Uri.parse(it.url).host.also { vrtHost ->
                    binding.webView.loadUrl( it.url)
                }
            }
        }
    }

    /**
     * Either argument may be null. For example, showFailure(exception = e) tracks
     * missingDataMessage and wraps e as the cause of an IllegalArgumentException whose message is
     * null.
     */
    fun showFailure(error: String? = null, exception: Exception? = null) {
        Tracker.trackMessage(error ?: missingDataMessage)
        setResult(-1, Intent().putExtra("result", Result.GeneralFailure(IllegalArgumentException(error, exception))))
        finish()
    }

    companion object {
        /**
         * Compared against the launched activity's result code; 0 is the value of
         * Activity.RESULT_CANCELED.
         */
        const val RESULT_CODE = 0
    }
}
