package app.brush

import androidx.compose.runtime.Composable

// The app theme under this package's name; it is app.theme's.

typealias AppTheme = app.theme.AppTheme

@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)
