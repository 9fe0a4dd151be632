/*
 * Sets up the forgot-password screen. After inflating the layout, a lifecycle coroutine waits for
 * the VrtLogin configuration and only wires the email field and both buttons if that configuration
 * arrives. The email is checked against a required rule and the configured email regex, both when
 * focus is lost and on every text change, and each result goes to formValidator. The request-reset
 * button reads the email when it is clicked and passes it to ForgotPasswordCoroutine through
 * VrtLogin.ensureInitForResult.
 */
package be.zaltator.login.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.drawable.ForwardClickListener
import app.drawable.LiveIndicatorClickListener
import app.login2.EnsureInitOrNullAction
import app.login2.ForgotPasswordCoroutine
import app.login2.RulesConfigContinuation
import app.login2.VrtLogin
import app.login4.ForgotPasswordClickAction
import app.login4.R
import app.ui.login.FocusLostListener
import app.ui.login.TextChangedWatcher
import app.validation.NotBlankValidator
import app.validation.TextChangeValidator
import app.validation.TrimmedTextMapper
import app.validation.ValidationRunnable
import app.validation.ViewStateTracker
import be.zaltator.login.userservices.model.Config
import databinding.ActivityForgotPasswordBinding
import kotlinx.coroutines.launch
import navigation.Page2
import navigation.Tracker

/**
 * Activity to start the forgot password flow.
 */
class VrtForgotPasswordActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything reads it. formValidator's lazy initializer also reads
     * it, so formValidator must not be touched before that assignment.
     */
    lateinit var binding: ActivityForgotPasswordBinding

    /**
     * Class used to manage input validation of the Email field
     * and update the button "enabled" state
     */
    private val formValidator: ViewStateTracker by lazy {
        // The bound references formValidator::update inside onCreate's coroutine evaluate this
        // lazy property. It is therefore first built there, after binding has been set.
        ViewStateTracker(arrayOf(binding.vrtloginInputEmail), ForgotPasswordButtonToggle(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If ensureInit yields null, the coroutine returns early. The field then gets no
        // validators and neither button gets a click listener.
        lifecycleScope.launch {
            // Get configs necessary for form validation
            val cfg: Config = VrtLogin.ensureInit(
                RulesConfigContinuation(),
                EnsureInitOrNullAction()
            ) ?: return@launch // If configs are not available, nothing to be done here

            // Set up field validation
            val fieldEmail = binding.vrtloginInputEmail
            val editEmail = binding.vrtloginEditEmail

            // Each pair holds a predicate and the error string resource for it. The same array is
            // shared by the focus-lost and text-change paths, so both apply identical rules. The
            // regex comes from cfg.emailRules at runtime.
            val emailValidations = arrayOf<Pair<(CharSequence) -> Boolean, Int?>>(
                NotBlankValidator::required to R.string.vrtlogin_error_required,
                TrimmedTextMapper(Regex(cfg.emailRules.regex), true) to R.string.vrtlogin_error_email,
            )

            val validateOnFocusLost = ValidationRunnable(
                editEmail,
                fieldEmail,
                null,
                onResult = formValidator::update,
                emailValidations,
            )

            editEmail.onFocusChangeListener = FocusLostListener(validateOnFocusLost)

            editEmail.addTextChangedListener(
                TextChangedWatcher(
                    TextChangeValidator(
                        fieldEmail,
                        emailValidations,
                        onResult = formValidator::update
                    )
                )
            )

            // The lambda reads the edit text when it is invoked, not when it is created, so the
            // email sent is whatever is in the field at click time.
            val forgotPasswordClickAction = ForgotPasswordClickAction(this@VrtForgotPasswordActivity) {
                // Capture email here because always changing
                val email = binding.vrtloginEditEmail.text.toString()
                VrtLogin.ensureInitForResult(ForgotPasswordCoroutine(email))
            }

            binding.vrtloginButtonRequestreset.setOnClickListener(
                LiveIndicatorClickListener(
                    forgotPasswordClickAction,
                    1,
                )
            )
            binding.vrtloginButtonReturn.setOnClickListener(ForwardClickListener(this@VrtForgotPasswordActivity, 1))

        }
    }


    /**
     * Called on every resume, so returning to this screen logs another FORGOT_PASSWORD page view.
     */
    override fun onResume() {
        super.onResume()
        Tracker.trackPageView(Page2.FORGOT_PASSWORD)
    }
}
