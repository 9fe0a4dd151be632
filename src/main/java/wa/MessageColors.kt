package wa

// The chat colours under the names this package's callers import; all of it is app.chat.theme's.

typealias MessageColors = app.chat.theme.MessageColors

typealias MessageColorsLocal = app.chat.theme.MessageColorsLocal

val LocalMessageColors: androidx.compose.runtime.ProvidableCompositionLocal<app.chat.theme.MessageColors>
    get() = app.chat.theme.LocalMessageColors

/** The chat screen's theme: app.chat.theme.ChatTheme. */
@androidx.compose.runtime.Composable
fun ChatTheme(content: @androidx.compose.runtime.Composable () -> Unit) = app.chat.theme.ChatTheme(content = content)
