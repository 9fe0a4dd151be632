/*
 * Fades the view out after a delay, and cancelling during the wait skips the fade.
 */
package ui.fade

import android.view.View
import kotlinx.coroutines.delay

suspend fun debouncedFadeOut(delay: Long, view: View, duration: Long, gone: Boolean) {
    delay(delay)
    view.fadeOut(duration, gone)
}
