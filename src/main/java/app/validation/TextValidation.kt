/*
 * Wires rule-based validation onto a text field. The focus-change path (ValidationRunnable) always
 * writes the error, while the text-change path (TextChangeValidator) only updates an error already
 * shown. Both end in applyValidation, which checks the rules in array order and reports validity
 * to onResult.
 */
package app.validation

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.login.FocusLostListener
import app.ui.login.TextChangedWatcher

fun attachValidation(
    editText: TextInputEditText,
    inputLayout: TextInputLayout,
    onComplete: (() -> Unit)?,
    onResult: ((View, Boolean) -> Unit)?,
    rules: Array<Pair<(CharSequence) -> Boolean, Int?>>
) {
    editText.setOnFocusChangeListener(
        FocusLostListener(
            ValidationRunnable(
                editText,
                inputLayout,
                onComplete,
                onResult,
                rules
            )
        )
    )

    editText.addTextChangedListener(
        TextChangedWatcher(
            TextChangeValidator(
                inputLayout,
                rules,
                onResult
            )
        )
    )
}

/**
 * With an empty rules array, or every rule passing, errorMessage is null, which clears a shown
 * error when updateError is set.
 */
fun applyValidation(
    inputLayout: TextInputLayout,
    rules: Array<Pair<(CharSequence) -> Boolean, Int?>>,
    onResult: ((View, Boolean) -> Unit)?,
    text: CharSequence,
    updateError: Boolean
) {
    // The first rule that rejects the text decides the error message
    val rule = rules.find { !it.first(text) }
    val errorMessage = rule?.let {
        val messageRes = it.second
        // A rule with no message still marks the field invalid: a single space becomes the error,
        // keeping it non-null so onResult gets false. A message resource is formatted with the
        // rejected text as its argument.
        if (messageRes == null) " "
        else inputLayout.resources.getString(messageRes, text)
    }

    if (updateError) {
        inputLayout.error = errorMessage
    }

    onResult?.invoke(inputLayout, errorMessage == null)
}

/**
 * Same wiring with no onComplete, taking the layout before the edit text.
 */
fun attachWithoutCallback(
    inputLayout: TextInputLayout,
    editText: TextInputEditText,
    rules: Array<Pair<(CharSequence) -> Boolean, Int?>>,
    onResult: ((View, Boolean) -> Unit)? = null
) {
    attachValidation(editText, inputLayout, null, onResult, rules)
}
