/*
 * Calls the given callback each time a view loses focus and ignores focus gains.
 */
package app.ui.login

import android.view.View

class FocusLostListener(
    val onFocusLost: () -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            onFocusLost()
        }
    }
}
