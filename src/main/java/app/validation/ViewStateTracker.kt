/*
 * Keeps one validity flag per view, all false at first. After each update it reports whether every
 * flag is true, and update adds views it did not know.
 */
package app.validation

import android.view.View

class ViewStateTracker(
    views: Array<View>,
    val onResult: (allValid: Boolean) -> Unit
) {
    val states = LinkedHashMap<View, Boolean>()

    init {
        for (view in views) {
            states[view] = false
        }
    }

    fun update(view: View, isValid: Boolean) {
        states[view] = isValid
        onResult(if (states.isNotEmpty()) {
            states.values.all { it }
        } else true)
    }
}
