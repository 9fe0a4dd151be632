/*
 * Validates the edit text's current contents with error display forced on, then runs onComplete,
 * so the callback runs after the error and onResult are updated. attachValidation wraps it in
 * FocusLostListener.
 */
package app.validation

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ValidationRunnable(
    val editText: TextInputEditText,
    val layout: TextInputLayout,
    val onComplete: (() -> Unit)?,
    val onResult: ((View, Boolean) -> Unit)?,
    val validators: Array<Pair<(CharSequence) -> Boolean, Int?>>
) : () -> Unit {
    override fun invoke() {
        applyValidation(
            layout,
            validators,
            onResult,
            editText.text.toString(),
            true
        )
        onComplete?.invoke()
    }
}
