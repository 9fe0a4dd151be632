/*
 * Shows the kids login layout and, once created, runs launchKidsFlow from a coroutine tied to the
 * activity's lifecycle.
 */
package be.zaltator.login.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.login4.launchKidsFlow
import loginui.R

class VrtCreateKidsLoginActivity : AppCompatActivity() {

    /**
     * Registered as a field so it exists before the activity starts. It finishes this activity
     * when a launched activity returns code 0.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_CODE) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated root must be a FrameLayout, or the cast below throws.
        val rootView = layoutInflater.inflate(R.layout.activity_create_kids_login, null, false) ?: throw NullPointerException("rootView")
        setContentView(rootView as FrameLayout)

        // The coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            launchKidsFlow()
        }
    }

    companion object {
        const val RESULT_CODE = 0
    }
}
