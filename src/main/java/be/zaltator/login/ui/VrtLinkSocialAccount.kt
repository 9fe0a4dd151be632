/*
 * Shows the screen for linking a social login to an existing account, driven by a
 * GigyaAccountsConflict read from the "result" intent extra. onCreate puts the conflict's email
 * into the explanation text. It then reveals either a social button or a prefilled email/password
 * form, chosen by isSocialAccountConflict, and runs that setup in a lifecycle coroutine.
 * startLinking is the shared step that hides the triggering view, shows the progress indicator and
 * runs the supplied suspend task through SocialLinkingTask. onCreate throws when the extra is
 * absent.
 */
package be.zaltator.login.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.login.ui.ActivityLinkSocialBinding
import app.login4.EmailPasswordFormSetup
import app.login4.FinishClickListener
import app.login4.R
import app.login4.SocialButtonSetup
import app.login4.SocialLinkingTask
import app.validation.ViewStateTracker
import be.zaltator.login.core.model.Result
import be.zaltator.login.core.model.Result.GigyaAccountsConflict
import kotlinx.coroutines.launch
import navigation.Page2
import navigation.Tracker

/**
 * Activity to create a linkage between social login and existing account.
 */
class VrtLinkSocialAccount : AppCompatActivity() {

    // ViewBinding
    lateinit var binding: ActivityLinkSocialBinding

    /**
     * Class used to manage input validation of the Password field
     * and update the button "enabled" state
     */
    val formValidator: ViewStateTracker by lazy {
        // The lazy initializer reads binding, so this property is only usable after onCreate has
        // inflated the layout.
        ViewStateTracker(arrayOf(binding.vrtloginInputPassword), LinkSocialAccountButtonToggle(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkSocialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inside run the receiver is the conflict, so email and isSocialAccountConflict refer to
        // its fields. The elvis throw fires when either the intent or the extra is null.
        intent?.getParcelableExtra<GigyaAccountsConflict>("result")?.run {
            binding.vrtloginTextExplain.text = getString(R.string.vrtlogin_explain_linking, email)

            binding.vrtloginButtonReturn.setOnClickListener(FinishClickListener(this@VrtLinkSocialAccount))

            // Set layout properties based on provided parameter
            if (isSocialAccountConflict) {
                setupSocialButton(this)
            } else {
                setupEmailPasswordForm(this)
            }
        } ?: throw IllegalArgumentException("Activity requires a GigyaAccountsConflict extra")
    }

    private fun setupSocialButton(conflict: GigyaAccountsConflict) {
        binding.vrtloginSocialButton.visibility = View.VISIBLE
        lifecycleScope.launch { SocialButtonSetup(conflict, this@VrtLinkSocialAccount)() }
    }

    private fun setupEmailPasswordForm(conflict: GigyaAccountsConflict) {
        binding.vrtloginSiteForm.visibility = View.VISIBLE
        // Prefills the email from the conflict before the form setup coroutine starts.
        binding.vrtloginEditEmail.setText(conflict.email)
        lifecycleScope.launch { EmailPasswordFormSetup(conflict, this@VrtLinkSocialAccount)() }
    }

    companion object {

        /**
         * Equal to Activity.RESULT_CANCELED.
         */
        const val NO_VALUE = Activity.RESULT_CANCELED

        /**
         * Method to start the actual linking and correctly manage UX
         * (i.e. hide the given view, show progress indicator, launch the task inside a coroutine).
         */
        fun startLinking(
            caller: VrtLinkSocialAccount,
            buttonOrButtonHost: View,
            task: suspend () -> Result
        ) {
            // INVISIBLE keeps the view's layout space, so the progress indicator appears without
            // surrounding views shifting. The same view is handed to SocialLinkingTask.
            buttonOrButtonHost.visibility = View.INVISIBLE
            caller.binding.vrtloginLinkProgress.visibility = View.VISIBLE
            // The task runs in the caller's lifecycleScope, so it is cancelled if the activity is
            // destroyed mid-link.
            caller.lifecycleScope.launch { SocialLinkingTask(task, caller, buttonOrButtonHost).execute() }
        }
    }


    /**
     * Runs on each resume, so every return to this screen logs a LINK_ACCOUNTS page view.
     */
    override fun onResume() {
        super.onResume()
        Tracker.trackPageView(Page2.LINK_ACCOUNTS)
    }

}
