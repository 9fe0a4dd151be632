/*
 * Emits a Release for the given Press on the interaction source, ending the pressed state that
 * Press started.
 */
package app.brush

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun DPadEnterCoroutine(
    interactionSource: MutableInteractionSource,
    enterEvent: PressInteraction.Press
) {
    interactionSource.emit(PressInteraction.Release(enterEvent))
}
