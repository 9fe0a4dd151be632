package app.compose.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Als een button ingedrukt wordt wordt deze geselecteerd
 */
suspend fun PointerInputScope.SwitcherSelectEffect(
  index: Int,
  onSelect: (Int) -> Unit,
) {
  // Selects on press-down, before release, so a cancelled press still selects.
  detectTapGestures(onPress = { onSelect(index) })
}
