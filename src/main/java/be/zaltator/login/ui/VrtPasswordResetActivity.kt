/*
 * Inflates the password-reset layout by hand and checks that each required child view exists
 * before building the binding. It then makes the request-again button re-run
 * ForgotPasswordCoroutine for the intent's "email" extra inside a lifecycle coroutine. It also
 * attaches a CloseActivityClickListener to the return button. A missing child view aborts onCreate
 * with an exception naming that view's resource, and a page view is tracked on every resume.
 */
package be.zaltator.login.ui

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.login2.ForgotPasswordCoroutine
import app.login2.VrtLogin
import app.login4.CloseActivityClickListener
import app.login4.R
import androidx.viewbinding.ViewBindings
import app.login4.performRequest
import binding.PasswordResetBinding
import kotlinx.coroutines.launch
import navigation.Page2
import navigation.Tracker

class VrtPasswordResetActivity : AppCompatActivity() {
    lateinit var binding: PasswordResetBinding
    /**
     * Read lazily, so it is first read inside the click handler; a missing "email" extra therefore
     * fails with the !! only on the first tap, not at creation.
     */
    private val emailAddress by lazy { intent.getStringExtra("email")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_password_reset, null, false)
        // Every child view is required; the id of the first one that is missing gets reported
        var missingId = R.id.vrtlogin_button_requestagain
        val requestAgainButton = ViewBindings.findChildViewById<Button>(view, missingId)
        if (requestAgainButton != null) {
            missingId = R.id.vrtlogin_button_return
            val returnButton = ViewBindings.findChildViewById<Button>(view, missingId)
            if (returnButton != null) {
                missingId = R.id.vrtlogin_image_vrtprofile
                if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                    // The root is cast to ScrollView here, and the binding receives it twice, as
                    // its first and fourth constructor arguments.
                    val root = view as ScrollView
                    missingId = R.id.vrtlogin_text_forgotten
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        missingId = R.id.vrtlogin_text_result
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            // The image and the two text views are only checked for presence; the
                            // binding keeps just the root and the two buttons.
                            val newBinding = PasswordResetBinding(root, requestAgainButton, returnButton, root)
                            setContentView(root)
                            // Assigned before the listeners are wired, since the return listener
                            // below reads its button through binding, and reading a lateinit field
                            // before this point throws.
                            binding = newBinding

                            requestAgainButton.setOnClickListener {
                                // lifecycleScope cancels the request if the activity is destroyed;
                                // each tap launches its own request, so repeated taps send
                                // repeated requests.
                                lifecycleScope.launch {
                                    performRequest {
                                    VrtLogin.instance.ensureInitForResult(
                                        ForgotPasswordCoroutine(
                                            emailAddress
                                        )
                                    )
                                    }
                                }
                            }

                            binding.vrtloginButtonReturn.setOnClickListener(CloseActivityClickListener(this))
                            // Returning here skips the exception below, which is reached only when
                            // one of the checks fails.
                            return
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the failed check; for example, if only the result text
        // view is absent, it names vrtlogin_text_result.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, not onCreate, so coming back to this screen counts as another page
        // view.
        Tracker.trackPageView(Page2.PASSWORD_WAS_RESET)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
