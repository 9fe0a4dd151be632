/*
 * Holds a top and a bottom inset in Dp, as built by HeaderLayout.
 */
package app.ui.card

import androidx.compose.ui.unit.Dp

data class AppInsets(
    val top: Dp,
    val bottom: Dp
)
