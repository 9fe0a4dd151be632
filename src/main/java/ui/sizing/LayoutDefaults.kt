/*
 * Holds the 48 by 48 dp minimum size and its on-by-default enforcement switch.
 */
package ui.sizing

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object LayoutDefaults {
    val defaultMinSize: DpSize = DpSize(48.dp, 48.dp)
    val enforceMinSizeKey = staticCompositionLocalOf { true }
}
