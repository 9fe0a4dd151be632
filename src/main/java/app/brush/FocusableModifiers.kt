package app.brush

import android.view.KeyEvent

/**
 * The keys a focusable item treats as "enter" (press, long press and click): the D-pad centre,
 * Enter and the numeric keypad's Enter.
 */
internal object FocusableModifiers {
    val thresholds: Set<Int> = setOf(
        KeyEvent.KEYCODE_DPAD_CENTER,
        KeyEvent.KEYCODE_ENTER,
        KeyEvent.KEYCODE_NUMPAD_ENTER,
    )
}
