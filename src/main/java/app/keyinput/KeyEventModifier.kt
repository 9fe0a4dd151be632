/*
 * Forwards preview and main key events, each wrapped in a new KeyEventWrapper, to optional
 * callbacks set after construction. An unset callback reports false.
 */
package app.keyinput

import android.view.KeyEvent

class KeyEventModifier(@Suppress("UNUSED_PARAMETER") marker: Int) : androidx.compose.ui.f_2.c_2(), KeyEventHandler {
    var onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null

    // Always fails; only the Int constructor is usable.
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun processPreviewKeyEvent(event: KeyEvent): Boolean {
        // Each call allocates a fresh wrapper for the callback.
        return onPreviewKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun processKeyEvent(event: KeyEvent): Boolean {
        return onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }
}
