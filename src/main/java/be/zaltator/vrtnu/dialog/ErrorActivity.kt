/*
 * Shows an error screen for the ErrorInput passed in the launching intent under the "errorInput"
 * key, or for a general error when the intent has none. It keeps one ErrorRetry per input and
 * activity across recompositions.
 */
package be.zaltator.vrtnu.dialog

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.remember
import app.main.MainActivity2
import app.resources.ErrorRetry
import app.resources.ErrorScreen
import be.zaltator.vrtnu.common.model.ErrorInput

public class ErrorActivity : MainActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyContent(true) {
            val activity = this@ErrorActivity
            // The typed getParcelableExtra overload exists only from API 33, so older versions use
            // the untyped call with a nullable cast.
            val errorInput = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("errorInput", ErrorInput::class.java)
            } else {
                intent.getParcelableExtra("errorInput") as ErrorInput?
            }
            val input = errorInput ?: ErrorInput.GeneralError()
            val errorRetry = remember(input, activity) {
                ErrorRetry(input, activity)
            }
            ErrorScreen(input, errorRetry)
        }
    }
}
