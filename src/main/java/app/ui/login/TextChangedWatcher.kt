/*
 * Adapts TextWatcher to a single callback that receives the full text after each edit. The before
 * and during hooks do nothing.
 */
package app.ui.login

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(
    val onTextChange: (CharSequence) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChange(s!!)
    }
}
