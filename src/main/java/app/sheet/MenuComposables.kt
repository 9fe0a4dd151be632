/*
 * Holds a composable lambda that emits no UI when called.
 */
package app.sheet

import androidx.compose.runtime.Composable

val menuContent: @Composable () -> Unit = {}
