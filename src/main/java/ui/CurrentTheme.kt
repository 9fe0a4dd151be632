package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.TokenSet

/** The colour token set of the current content zone (see app.theme.AppTheme). */
@Composable @ReadOnlyComposable
fun currentTheme(): TokenSet = app.theme.currentTheme()
