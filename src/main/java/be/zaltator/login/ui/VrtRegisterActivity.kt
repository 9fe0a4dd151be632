/*
 * Builds and runs the registration screen. onCreate inflates the layout, checks that every
 * expected view exists and wraps the ones it uses in the binding. A lifecycle coroutine then
 * fetches social providers and the rules config from VrtLogin, adds a button per provider,
 * attaches validation to the email, password and confirmation fields, and only then sets the click
 * listeners. Each validation result goes into validationState, which is built lazily from binding,
 * so binding must be assigned first. toggleVisibility swaps the email form and the social buttons
 * with a short animation, and onResume records a page view.
 */
package be.zaltator.login.ui

import android.animation.LayoutTransition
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
import be.zaltator.login.userservices.model.Config
import be.zaltator.login.userservices.model.SocialProvider
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.login.ui.ActivityRegisterBinding
import app.drawable.PlayPauseOrLoginListener
import kotlinx.coroutines.launch
import app.login4.checkExistingAccount
import app.login4.ClickHandler
import login.R
import app.login4.RegisterAltClickListener
import app.login4.RegisterClickListener
import app.login4.SocialButtons
import app.login2.EnsureInitOrNullAction
import app.login2.VrtLogin
import app.login2.ProvidersContinuation
import app.login2.RulesConfigContinuation
import navigation.Page2
import navigation.Tracker
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.validation.MinLengthPredicate
import app.validation.NotBlankValidator
import app.validation.attachValidation
import app.validation.attachWithoutCallback
import app.validation.TrimmedTextMapper
import app.validation.ViewStateTracker

class VrtRegisterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other member reads it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegisterBinding
    /**
     * True while the email form is shown and the social buttons are hidden; starts false and is
     * flipped only by toggleVisibility.
     */
    var passwordVisible = false
    /**
     * Default used until the config arrives; it drives both the requirements label and the length
     * icon check.
     */
    var minPasswordLength = 8

    /**
     * Created on first access, which happens on the first validation result, after binding exists;
     * it tracks the three input layouts and is given RegisterButtonToggle.
     */
    val validationState: ViewStateTracker by lazy {
        ViewStateTracker(
            arrayOf<View>(binding.vrtloginInputEmail, binding.vrtloginInputPassword, binding.vrtloginInputConfirmpassword),
            RegisterButtonToggle(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the tree is only attached by setContentView below.
        val root = layoutInflater.inflate(R.layout.activity_register, null, false)

        // Every view of the layout must be present, otherwise the screen cannot be built.
        fun <T : View> requireView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val loginImageView = requireView<LinearLayout>(R.id.linearlayout)
        val loginButtonsContainer = requireView<LinearLayout>(R.id.login_buttons_container)
        // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
        val container = root as FrameLayout
        val buttonBack = requireView<MaterialButton>(R.id.vrtlogin_button_back)
        val buttonLogin = requireView<MaterialButton>(R.id.vrtlogin_button_login)
        val buttonLoginEmail = requireView<MaterialButton>(R.id.vrtlogin_button_loginemail)
        val buttonRegister = requireView<Button>(R.id.vrtlogin_button_register)
        val vrtloginEditConfirmpassword = requireView<TextInputEditText>(R.id.vrtlogin_edit_confirmpassword)
        val vrtloginEditEmail = requireView<TextInputEditText>(R.id.vrtlogin_edit_email)
        val vrtloginEditPassword = requireView<TextInputEditText>(R.id.vrtlogin_edit_password)
        // Looked up only so a missing view fails fast; the result is not kept.
        requireView<ImageView>(R.id.vrtlogin_image_vrtprofile)
        val vrtloginInputConfirmpassword = requireView<TextInputLayout>(R.id.vrtlogin_input_confirmpassword)
        val inputContainer = requireView<FrameLayout>(R.id.vrtlogin_input_container)
        val vrtloginInputEmail = requireView<TextInputLayout>(R.id.vrtlogin_input_email)
        val inputFieldContainer = requireView<ConstraintLayout>(R.id.vrtlogin_input_field_container)
        val vrtloginInputPassword = requireView<TextInputLayout>(R.id.vrtlogin_input_password)
        requireView<TextView>(R.id.vrtlogin_label_confirmpassword)
        requireView<TextView>(R.id.vrtlogin_label_email)
        requireView<TextView>(R.id.vrtlogin_label_password)
        val layoutContainer = requireView<ScrollView>(R.id.vrtlogin_layout_container)
        val loginProgress = requireView<FrameLayout>(R.id.vrtlogin_login_progress)
        val reqCapital = requireView<TextView>(R.id.vrtlogin_password_requirements_capital)
        requireView<FlexboxLayout>(R.id.vrtlogin_password_requirements_container)
        val reqLength = requireView<TextView>(R.id.vrtlogin_password_requirements_length)
        val reqNumber = requireView<TextView>(R.id.vrtlogin_password_requirements_number)
        requireView<TextView>(R.id.vrtlogin_password_requirements_prompt)
        val moreinfo = requireView<Button>(R.id.vrtlogin_text_moreinfo)
        requireView<TextView>(R.id.vrtlogin_text_oneprofile)

        // Arguments are positional, so their order must match the binding's constructor; swapping
        // two of the same type, such as reqCapital and reqLength, still compiles but wires the
        // wrong views.
        binding = ActivityRegisterBinding(
            container,
            loginImageView,
            loginButtonsContainer,
            buttonBack,
            buttonLogin,
            buttonLoginEmail,
            buttonRegister,
            vrtloginEditConfirmpassword,
            vrtloginEditEmail,
            vrtloginEditPassword,
            vrtloginInputConfirmpassword,
            inputContainer,
            vrtloginInputEmail,
            inputFieldContainer,
            vrtloginInputPassword,
            layoutContainer,
            loginProgress,
            reqCapital,
            reqLength,
            reqNumber,
            moreinfo
        )
        setContentView(root)
        // Shows the default length right away so the label is filled before the config loads.
        binding.reqLength.text = getString(R.string.vrtlogin_register_password_requirements_length, minPasswordLength)

        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed before the loads
        // finish.
        lifecycleScope.launch {
            // A null provider list adds no buttons and the coroutine carries on.
            val providers = VrtLogin.ensureInit(ProvidersContinuation(true), EnsureInitOrNullAction())
            providers?.forEach { provider ->
                SocialButtons.addSocialButton(
                    binding.loginButtonsContainer,
                    provider,
                    RegisterProviderClickHandler(this@VrtRegisterActivity)
                )
            }
            // On a null config the coroutine stops here: no validation is attached,
            // minPasswordLength stays 8 and none of the buttons below get click listeners.
            val config = VrtLogin.ensureInit(RulesConfigContinuation(), EnsureInitOrNullAction())
                ?: return@launch
            // Email rules run in order: not blank, then a match against the trimmed text with the
            // config regex; when validation completes, the same regex is passed to an
            // existing-account check in a new coroutine.
            attachValidation(
                binding.vrtloginEditEmail,
                binding.vrtloginInputEmail,
                onComplete = {
                    val emailRegex = Regex(config.emailRules.regex)
                    lifecycleScope.launch { checkExistingAccount(emailRegex) }
                },
                onResult = validationState::update,
                rules = arrayOf(
                Pair(NotBlankValidator::required, R.string.vrtlogin_error_required),
                Pair(TrimmedTextMapper(Regex(config.emailRules.regex), true), R.string.vrtlogin_error_email)
                )
            )
            // A null minLength falls back to 8; with a config value of 10 the label shows 10 and
            // MinLengthPredicate(10) is used.
            minPasswordLength = config.passwordRules.minLength ?: 8
            binding.reqLength.text = getString(R.string.vrtlogin_register_password_requirements_length, minPasswordLength)
            // Password rules carry no error messages; feedback comes from the requirement icons
            // instead.
            attachWithoutCallback(
                binding.vrtloginInputPassword,
                binding.vrtloginEditPassword,
                arrayOf(
                Pair(NotBlankValidator::required, null),
                Pair(MinLengthPredicate(minPasswordLength), null),
                Pair(TrimmedTextMapper(Regex(config.passwordRules.regex), false), null),
                ),
                onResult = { view, valid ->
                    validationState.update(view, valid)
                    val password = binding.vrtloginEditPassword.text ?: ""
                    binding.reqLength.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (password.length >= minPasswordLength) R.drawable.vrtlogin_ic_check_small else R.drawable.vrtlogin_ic_close, 0, 0, 0
                    )
                    binding.reqNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (password.matches(Regex(".*\\d.*"))) R.drawable.vrtlogin_ic_check_small else R.drawable.vrtlogin_ic_close, 0, 0, 0
                    )
                    binding.reqCapital.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (password.matches(Regex(".*[A-Z].*"))) R.drawable.vrtlogin_ic_check_small else R.drawable.vrtlogin_ic_close, 0, 0, 0
                    )
                }
            )
            // Confirmation passes only when it equals the password field's text at the moment it
            // is validated.
            attachWithoutCallback(
                binding.vrtloginInputConfirmpassword,
                binding.vrtloginEditConfirmpassword,
                arrayOf(
                Pair({ pass: CharSequence -> binding.vrtloginEditPassword.text.toString() == pass.toString() }, R.string.vrtlogin_error_passwordmatch),
                ),
                onResult = validationState::update
            )
            binding.buttonRegister.setOnClickListener(ClickHandler(this@VrtRegisterActivity, 0))
            // Back to the login screen this one was opened from.
            binding.buttonLogin.setOnClickListener { finish() }
            binding.buttonLoginEmail.setOnClickListener(RegisterAltClickListener(this@VrtRegisterActivity))
            binding.buttonBack.setOnClickListener(RegisterClickListener(this@VrtRegisterActivity))
            binding.moreinfo.setOnClickListener(PlayPauseOrLoginListener(this@VrtRegisterActivity, 1))
            // Animates size changes of this container's children, not just views being added or
            // removed.
            binding.loginImageView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    // Switches between the email form and the social login buttons.
    fun toggleVisibility() {
        // Flipped first so every line below works from the new state.
        passwordVisible = !passwordVisible
        val progressState = AutoTransition()
        progressState.duration = 200L
        progressState.addTarget(binding.inputFieldContainer)
        progressState.addTarget(binding.loginButtonsContainer)
        // Must be called before the visibility changes so it captures the start state; only the
        // two targeted containers animate, over 200 ms.
        TransitionManager.beginDelayedTransition(binding.inputContainer, progressState)

        binding.inputFieldContainer.visibility = if (passwordVisible) View.VISIBLE else View.GONE
        binding.loginButtonsContainer.visibility = if (!passwordVisible) View.VISIBLE else View.GONE
        // The hidden container is hidden from accessibility together with all its descendants, so
        // screen readers skip it.
        binding.inputFieldContainer.importantForAccessibility =
            if (passwordVisible) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        binding.loginButtonsContainer.importantForAccessibility =
            if (passwordVisible) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // When the form is hidden, each of its fields gives up focus so no invisible field keeps
        // it.
        if (!passwordVisible) {
            binding.vrtloginEditEmail.clearFocus()
            binding.vrtloginEditPassword.clearFocus()
            binding.vrtloginEditConfirmpassword.clearFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen records the page view again.
        Tracker.trackPageView(Page2.REGISTRATION)
    }
}
