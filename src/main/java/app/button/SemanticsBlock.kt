package app.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block for a `clearAndSetSemantics` modifier, capturing
 * [labelText], [isStretchy], and [isInvisible].
 */
internal class SemanticsBlock(val labelText: String?, val isStretchy: String?, val isInvisible: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null labelText skips this call entirely.
        labelText?.let { x2.w_2.h(receiver, it) }
        // A null isStretchy is passed on as an empty string, so this call always runs.
        x2.w_2.f(receiver, isStretchy ?: "")
        x2.w_2.g(receiver, 0)
        if (isInvisible) x2.w_2.c(receiver)
    }
}
