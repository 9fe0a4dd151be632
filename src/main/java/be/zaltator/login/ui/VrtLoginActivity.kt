/*
 * Runs a login screen that builds its view binding by hand, loads social providers and a rules
 * config in a coroutine, then wires input validators and click handlers. Each login Result goes
 * through handleResult, which does one of three things: it finishes with the result, it opens a
 * follow-up activity (VrtLinkSocialAccount or VrtFinishLogin), or it shows a snackbar. Replies
 * from those activities come back through onActivityResult. That method passes the data upward,
 * prefills the e-mail field or feeds the result back into handleResult. handleResult and onResume
 * share awaitingResult so that coming back from a child activity does not log another page view.
 */
package be.zaltator.login.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import be.zaltator.login.core.model.MissingIdTokenException
import be.zaltator.login.core.model.Result
import be.zaltator.login.core.model.SsoAvailability
import be.zaltator.login.core.model.SsoSupportNotFoundException
import be.zaltator.login.userservices.model.Config
import be.zaltator.login.userservices.model.SocialProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.login.ui.ActivityLoginBinding
import app.ui.login.resolveGigyaErrorMessage
import app.ui.login.showErrorSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login2.autoLoginAction
import app.login2.EnsureInitOrNullAction
import app.login2.LoginContinuation
import app.login2.ProvidersContinuation
import app.login2.RulesConfigContinuation
import app.login2.VrtLogin
import loginui.BackClickListener
import loginui.EmailLoginClickListener
import app.login4.LoginClickListener
import loginui.LoginResultCoroutine
import app.login4.LoginToForgotPasswordListener
import app.login4.LoginToRegisterListener
import app.login4.ProfileInfoClickListener
import app.login4.ProviderClickHandler
import loginui.R
import app.login4.SocialButtons
import navigation.Page2
import navigation.Tracker
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.validation.NotBlankValidator
import app.validation.attachWithoutCallback
import app.validation.TrimmedTextMapper

class VrtLoginActivity : AppCompatActivity() {

    companion object {
        /**
         * These constants serve as request codes when child activities are started: 2 for
         * VrtFinishLogin and 3 for VrtLinkSocialAccount. RESULT_LOGIN_CANCELLED is compared
         * against the result code instead, and its value 1 equals Activity.RESULT_FIRST_USER.
         */
        private const val RESULT_LOGIN_SUCCESS = 2
        private const val RESULT_LOGIN_FAILED = 3
        private const val RESULT_LOGIN_CANCELLED = 1

        @JvmStatic
        fun launchResultHandler(activity: VrtLoginActivity, handler: suspend () -> Result) {
            // The handler runs in lifecycleScope, so the coroutine is cancelled when the activity
            // is destroyed.
            activity.lifecycleScope.launch(block = LoginResultCoroutine(activity, handler))
        }

        @JvmStatic
        fun togglePasswordMode(activity: VrtLoginActivity) {
            // Each call flips the mode, so two calls in a row bring back the original layout.
            val isPasswordMode = activity.showPasswordLogin
            activity.showPasswordLogin = !isPasswordMode
            val transition = AutoTransition()
            transition.duration = 200L
            transition.addTarget(activity.binding.vrtloginEmailPasswordContainer)
            transition.addTarget(activity.binding.loginButtonsContainer)
            // The delayed transition has to start before the visibility changes below, so that it
            // records the starting state. Only the two target containers animate, over 200 ms.
            TransitionManager.beginDelayedTransition(activity.binding.vrtloginInputContainer, transition)
            activity.binding.vrtloginEmailPasswordContainer.visibility = if (activity.showPasswordLogin) View.VISIBLE else View.GONE
            activity.binding.loginButtonsContainer.visibility = if (activity.showPasswordLogin) View.GONE else View.VISIBLE
            // The hidden container and all its descendants are removed from the accessibility
            // tree, so screen readers skip the controls that are not visible.
            activity.binding.vrtloginEmailPasswordContainer.importantForAccessibility = if (activity.showPasswordLogin) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            activity.binding.loginButtonsContainer.importantForAccessibility = if (activity.showPasswordLogin) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // When switching back to the buttons, focus is cleared from both text fields so that
            // focus does not stay in views that are now gone.
            if (!activity.showPasswordLogin) {
                activity.binding.vrtloginEditEmail.clearFocus()
                activity.binding.vrtloginEditPassword.clearFocus()
            }
        }
    }

    /**
     * handleResult sets this to true whenever it starts a child activity for a result. onResume
     * reads it once and then resets it.
     */
    var awaitingResult = false
    var showPasswordLogin = false
    /**
     * This is assigned in onCreate before setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    // Logs in with the entered e-mail address and password
    suspend fun loginWithCredentials(): Result {
        // Only the e-mail is trimmed; any leading or trailing spaces in the password are sent as
        // typed.
        val email = binding.vrtloginEditEmail.text.toString().trim()
        val password = binding.vrtloginEditPassword.text.toString()
        return VrtLogin.runLogin(LoginContinuation(email, password))
    }

    // Returns true when the result finishes the login or hands it over to VrtFinishLogin
    fun handleResult(result: Result): Boolean {
        // A true return means the result either closed this screen or was passed to
        // VrtFinishLogin. An account conflict opens the link screen but still returns false, and
        // UserCanceled does nothing and returns false.
        when (result) {
            is Result.GigyaAccountsConflict -> {
                // The link screen replies under request code 3, and onActivityResult then either
                // prefills the e-mail or handles the returned result again.
                val launchIntent = Intent(this, VrtLinkSocialAccount::class.java)
                    .putExtra("result", result)
                startActivityForResult(launchIntent, RESULT_LOGIN_FAILED)
                awaitingResult = true
            }
            is Result.LoginComplete -> {
                // The result is put on the intent that started this activity, and that same intent
                // is returned with RESULT_OK.
                setResult(Activity.RESULT_OK, intent.putExtra("result", result))
                finish()
                return true
            }
            is Result.GigyaLoginSuccess -> {
                // The caller's scopes are passed on unchanged, and should_persist defaults to true
                // when the caller did not set it.
                val launchIntent = Intent(this, VrtFinishLogin::class.java)
                    .putExtra("result", result)
                    .putExtra("scopes", intent.getStringExtra("scopes"))
                    .putExtra("should_persist", intent.getBooleanExtra("should_persist", true))
                startActivityForResult(launchIntent, RESULT_LOGIN_SUCCESS)
                awaitingResult = true
                return true
            }
            is Result.UserCanceled -> {}
            is Result.GigyaFailure -> {
                showErrorSnackbar(binding.vrtloginLayoutContainer, this.resolveGigyaErrorMessage(result))
            }
            else -> {
                showErrorSnackbar(binding.vrtloginLayoutContainer, getString(R.string.vrtlogin_error_general))
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The order of the branches matters: a result code of 1 from any child closes this screen
        // before the request code is looked at. Any other result code for request 2 is passed up
        // as RESULT_OK together with the child's data.
        when {
            resultCode == RESULT_LOGIN_CANCELLED -> finish()
            requestCode == RESULT_LOGIN_SUCCESS -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            requestCode == RESULT_LOGIN_FAILED || requestCode == 1 -> {
                // Example: if the child returns result code 2 with an "email" extra, only the
                // e-mail field is filled in. Otherwise, a parcelable "result" extra is run through
                // handleResult again.
                if (resultCode == 2 && data != null && data.hasExtra("email")) {
                    val email = data.getStringExtra("email")!!
                    binding.vrtloginEditEmail.setText(email)
                } else if (data != null && data.hasExtra("result")) {
                    val result = data.getParcelableExtra<Result>("result")!!
                    handleResult(result)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before finish() so that the caller receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent. Its root is cast to FrameLayout below, and the
        // cast throws if the root is any other view type.
        val inflatedView = layoutInflater.inflate(R.layout.activity_login, null, false)

        // Finds a required child of the inflated layout, failing the way generated view bindings do
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(inflatedView, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(id))

        val linearlayout = requireChild<LinearLayout>(R.id.linearlayout)
        val loginButtonsContainer = requireChild<LinearLayout>(R.id.login_buttons_container)
        val rootLayout = inflatedView as FrameLayout
        val backButton = requireChild<MaterialButton>(R.id.vrtlogin_button_back)
        val emailPassButton = requireChild<Button>(R.id.vrtlogin_button_emailpass)
        val loginEmailButton = requireChild<MaterialButton>(R.id.vrtlogin_button_loginemail)
        val loginSsoButton = requireChild<MaterialButton>(R.id.vrtlogin_button_loginsso)
        val forgotButton = requireChild<Button>(R.id.vrtlogin_button_passwordforgotton)
        val emailInput = requireChild<TextInputEditText>(R.id.vrtlogin_edit_email)
        val passwordInput = requireChild<TextInputEditText>(R.id.vrtlogin_edit_password)
        val emailPasswordContainer = requireChild<ConstraintLayout>(R.id.vrtlogin_email_password_container)
        // Some views are looked up only to confirm they exist. If one is missing, the screen fails
        // right away, even though it is never kept in the binding.
        requireChild<ImageView>(R.id.vrtlogin_image_vrtprofile)
        val inputContainer = requireChild<FrameLayout>(R.id.vrtlogin_input_container)
        val emailLayout = requireChild<TextInputLayout>(R.id.vrtlogin_input_email)
        val passwordLayout = requireChild<TextInputLayout>(R.id.vrtlogin_input_password)
        requireChild<TextView>(R.id.vrtlogin_label_email)
        requireChild<TextView>(R.id.vrtlogin_label_password)
        val scrollContainer = requireChild<ScrollView>(R.id.vrtlogin_layout_container)
        val progressFrame = requireChild<FrameLayout>(R.id.vrtlogin_login_progress)
        val moreInfoButton = requireChild<Button>(R.id.vrtlogin_text_moreinfo)
        requireChild<TextView>(R.id.vrtlogin_text_oneprofile)
        val registerButton = requireChild<MaterialButton>(R.id.vrtlogn_button_register)

        val formBinding = ActivityLoginBinding(
            rootLayout, linearlayout, loginButtonsContainer,
            backButton, emailPassButton, loginEmailButton, loginSsoButton,
            forgotButton, emailInput, passwordInput, emailPasswordContainer, inputContainer,
            emailLayout, passwordLayout, scrollContainer, progressFrame,
            moreInfoButton, registerButton
        )
        binding = formBinding

        // The binding is assigned before the content is set and before the coroutine starts, so
        // every later access of binding finds it initialized.
        setContentView(rootLayout)
        // lifecycleScope runs this block on the main thread. The click listeners are attached only
        // after both ensureInit calls have returned, so until then the buttons do nothing.
        lifecycleScope.launch {
            val providers = VrtLogin.ensureInit(ProvidersContinuation(true), EnsureInitOrNullAction())
            // A null provider list just leaves out the social buttons and shows no error.
            if (providers != null) {
                for (provider in providers) {
                    SocialButtons.addSocialButton(binding.loginButtonsContainer, provider, ProviderClickHandler(this@VrtLoginActivity))
                }
            }
            val config = VrtLogin.ensureInit(RulesConfigContinuation(), EnsureInitOrNullAction())
            // If the config is missing, a general error is shown and the e-mail validators are
            // skipped, but the password validator below is still attached.
            if (config == null) {
                showErrorSnackbar(binding.vrtloginLayoutContainer, getString(R.string.vrtlogin_error_general))
            }
            when (val availability = VrtLogin.getSsoAvailability()) {
                is SsoAvailability.Available -> {
                    // The SSO button shows the e-mail address reported by the providing app. It is
                    // hidden when no app supports SSO.
                    binding.vrtloginButtonLoginsso.setText(getString(R.string.vrtlogin_login_sso, availability.email))
                    binding.vrtloginButtonLoginsso.setVisibility(View.VISIBLE)
                }
                is SsoAvailability.Unavailable -> {
                    binding.vrtloginButtonLoginsso.setVisibility(View.GONE)
                }
            }
            // Availability is checked again when the button is clicked, because ssoTokenLookup
            // asks VrtLogin again instead of reusing this value.
            binding.vrtloginButtonLoginsso.setOnClickListener { launchResultHandler(this@VrtLoginActivity) { ssoTokenLookup() } }
            if (config != null) {
                // The e-mail pattern comes from the server-side rules config, so what counts as a
                // valid address depends on that config and not on this code.
                val emailMapper = TrimmedTextMapper(Regex(config.emailRules.regex), true)
                attachWithoutCallback(binding.vrtloginInputEmail, binding.vrtloginEditEmail, arrayOf(
                    Pair(NotBlankValidator::required, R.string.vrtlogin_error_required),
                    Pair(emailMapper, R.string.vrtlogin_error_email)
                ))
            }
            attachWithoutCallback(binding.vrtloginInputPassword, binding.vrtloginEditPassword, arrayOf(
                Pair(NotBlankValidator::required, R.string.vrtlogin_error_required)
            ))
            binding.vrtloginButtonEmailpass.setOnClickListener(LoginClickListener(this@VrtLoginActivity))
            binding.vrtlognButtonRegister.setOnClickListener(LoginToRegisterListener(this@VrtLoginActivity))
            binding.vrtloginButtonPasswordforgotton.setOnClickListener(LoginToForgotPasswordListener(this@VrtLoginActivity))
            binding.vrtloginButtonLoginemail.setOnClickListener(EmailLoginClickListener(this@VrtLoginActivity))
            binding.vrtloginButtonBack.setOnClickListener(BackClickListener(this@VrtLoginActivity))
            binding.vrtloginTextMoreinfo.setOnClickListener(ProfileInfoClickListener(this@VrtLoginActivity))
            // Enabling CHANGING makes the LinearLayout animate size changes of its children as
            // well as children being added or removed.
            binding.linearlayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page view is not logged when returning from a child activity started by
        // handleResult. The flag is reset so that the next resume is logged.
        if (!awaitingResult) {
            Tracker.trackPageView(Page2.LOGIN)
        }
        awaitingResult = false
    }

    // Logs in with the identity token that an SSO-capable app on the device provides
    suspend fun ssoTokenLookup(): Result {
        return when (val availability = VrtLogin.getSsoAvailability()) {
            is SsoAvailability.Available -> {
                // Query the SSO ContentProvider of the providing app for its identity token
                val uri = Uri.parse("content://${availability.packageName}.provider.sso/identityToken?env=${VrtLogin.env.type}")
                val projection = arrayOf("identityToken")
                val cursor = VrtLogin.context.contentResolver.query(uri, projection, null, null, null)
                // Only the first column of the first row is read. A null cursor or an empty cursor
                // both lead to MissingIdTokenException.
                if (cursor != null && cursor.moveToFirst()) {
                    val idToken = cursor.getString(0)
                    // The cursor is closed before the network login starts. The query runs on the
                    // caller's dispatcher, and only autoLoginAction is moved to the IO dispatcher.
                    cursor.close()
                    withContext(Dispatchers.IO) { autoLoginAction(idToken!!) }
                } else {
                    cursor?.close()
                    Result.GeneralFailure(MissingIdTokenException())
                }
            }
            is SsoAvailability.Unavailable -> {
                // If no app on the device offers SSO, the result is a failure and no query is
                // made.
                Result.GeneralFailure(SsoSupportNotFoundException())
            }
        }
    }
}
