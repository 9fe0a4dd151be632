package be.zaltator.vrtnu.ds.compose.util

import androidx.compose.ui.Modifier
import ui.unit.b_2
import ui.unit.e_2
import ui.unit.f_2

/**
 * Appended after the modifiers already in the chain, so it applies in that position.
 */
fun Modifier.offset(offset: b_2.(e_2, e_2) -> f_2): Modifier = this then OffsetElement(offset)
