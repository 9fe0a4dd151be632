/*
 * Asks for additional scopes and turns the outcome into this activity's result. onCreate checks
 * that the layout has the progress view, then reads the comma-separated "scopes" extra and throws
 * if it is missing. extendScope runs on the IO dispatcher. A LoginRequiredException hands off to
 * VrtLoginActivity, whose answer onActivityResult forwards. An InteractionRequiredException hands
 * off to ScopeExtendFailureTask, and any other result finishes at once through finishWithResult.
 */
package be.zaltator.login.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import be.zaltator.login.core.model.InteractionRequiredException
import be.zaltator.login.core.model.LoginRequiredException
import be.zaltator.login.core.model.Result
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loginui.R
import app.login4.ScopeExtendFailureTask
import app.login2.extendScope

class VrtExtendScopeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_extend_scope, null, false) as FrameLayout
        val progressId = R.id.vrtlogin_login_progress
        // Fails fast with the resource name if the layout lacks the progress indicator.
        if (ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, progressId) == null) {
            val resourceName = rootView.resources.getResourceName(progressId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(rootView)

        // For example, "a,b" becomes listOf("a", "b").
        val scopes = intent?.getStringExtra("scopes")?.split(",")
        if (scopes.isNullOrEmpty()) {
            throw IllegalArgumentException("No scopes provided in the intent extras; " +
                    "use VrtExtendScopeActivity.extendScopeIntent(context, listOf(\"scope_name\")")
        }
        lifecycleScope.launch {
            // The call runs off the main thread, and the when then resumes on the main thread.
            when (val result = withContext(Dispatchers.IO) { extendScope(scopes) }) {
                is Result.GeneralFailure -> {
                    when (result.exception) {
                        is LoginRequiredException -> {
                            // Rejoins the scopes into the same comma-separated form that
                            // VrtLoginActivity reads.
                            val scopesStr = scopes.joinToString(",")
                            val intent = Intent(this@VrtExtendScopeActivity, VrtLoginActivity::class.java).putExtra("scopes", scopesStr)
                            // onActivityResult ignores this request code and looks only at the
                            // result code.
                            startActivityForResult(intent, 1)
                        }
                        is InteractionRequiredException -> {
                            // The activity stays open and leaves finishing to the task.
                            lifecycleScope.launch { ScopeExtendFailureTask(scopes, this@VrtExtendScopeActivity, result).execute() }
                        }
                        else -> finishWithResult(result)
                    }
                }
                else -> finishWithResult(result)
            }
        }
    }

    fun finishWithResult(result: Result) {
        // -1 is Activity.RESULT_OK, and the Result is carried in the "result" extra.
        setResult(-1, Intent().putExtra("result", result))
        finish()
    }

    companion object {
        const val RESULT_CODE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // Result code 1 finishes without setting a result.
            1 -> finish()
            else -> {
                // Any other code forwards the login screen's data intent unchanged, marked
                // RESULT_OK.
                setResult(-1, data)
                finish()
            }
        }
    }
}
