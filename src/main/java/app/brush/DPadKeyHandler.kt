/*
 * Turns hardware key events into click and long-press callbacks, with matching Press and Release
 * emissions on a shared interaction source. A first key-down emits the Press. The first
 * auto-repeat counts as a long press: it releases the Press, sets pressedState and runs
 * onLongPress. A key-up with pressedState false releases the Press and runs onClick. Emissions are
 * launched on the scope and run after invoke returns, while the callbacks run synchronously.
 */
package app.brush

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DPadKeyHandler(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val onLongPress: (() -> Unit)?,
    private val onClick: (() -> Unit)?,
    private val interactionSource: MutableInteractionSource,
    private val enterEvent: PressInteraction.Press,
    private val pressedState: MutableState<Boolean>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        val nativeEvent = event.nativeKeyEvent
        // Returning false lets the event reach other handlers; when disabled nothing is emitted or
        // consumed.
        if (!enabled) return false

        val keyCode = nativeEvent.keyCode
        // Key codes outside FocusableModifiers.thresholds pass through unconsumed.
        if (keyCode !in FocusableModifiers.thresholds) return false

        return when (nativeEvent.action) {
            android.view.KeyEvent.ACTION_DOWN -> {
                // Repeats after the first are consumed with no effect, so holding the key fires
                // onLongPress at most once.
                when (nativeEvent.repeatCount) {
                    0 -> {
                        scope.launch {
                            DPadEnterSuspendCoroutine(
                                interactionSource = interactionSource,
                                enterEvent = enterEvent
                            )
                        }
                        true
                    }

                    // First repeat of a held key counts as a long press
                    1 -> {
                        // Without onLongPress the repeat is still consumed but pressedState stays
                        // false, so the later key-up runs as an ordinary click.
                        onLongPress?.let { callback ->
                            pressedState.value = true
                            scope.launch {
                                DPadRepeatCoroutine(
                                    interactionSource = interactionSource,
                                    enterEvent = enterEvent
                                )
                            }
                            callback.invoke()
                            true
                        } ?: true
                    }

                    else -> true
                }
            }

            android.view.KeyEvent.ACTION_UP -> {
                // A key-up after a handled long press only resets the state
                if (!pressedState.value) {
                    scope.launch {
                        DPadLongPressCoroutine(
                            interactionSource = interactionSource,
                            enterEvent = enterEvent
                        )
                    }
                    onClick?.invoke()
                } else {
                    pressedState.value = false
                }
                // Key-up is consumed in both branches, as are actions other than down and up.
                true
            }

            else -> true
        }
    }
}
