/*
 * Revalidates on each text change but touches the layout's error only if one is already shown, so
 * typing can update or clear an error, never raise a new one.
 */
package app.validation

import android.view.View
import com.google.android.material.textfield.TextInputLayout

class TextChangeValidator(
    val layout: TextInputLayout,
    val validators: Array<Pair<(CharSequence) -> Boolean, Int?>>,
    val onResult: ((View, Boolean) -> Unit)?
) : (CharSequence) -> Unit {
    override fun invoke(input: CharSequence) {
        val hasError = layout.error != null
        applyValidation(
            layout,
            validators,
            onResult,
            input,
            hasError
        )
    }
}
