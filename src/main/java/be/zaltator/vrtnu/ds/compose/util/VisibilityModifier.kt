/*
 * Attaches a visibility callback with a fixed fractional threshold of 0.75.
 */
package be.zaltator.vrtnu.ds.compose.util

import androidx.compose.ui.Modifier

fun Modifier.trackVisibility(block: () -> Unit): Modifier = this then VisibilityElement(0.75f, block)
