/*
 * Appends an OffsetElement carrying the given size lambda to the end of this modifier chain.
 */
package be.zaltator.vrtnu.ds.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

fun Modifier.offset(offset: Density.(Dp, Dp) -> DpSize): Modifier = this then OffsetElement(offset)
