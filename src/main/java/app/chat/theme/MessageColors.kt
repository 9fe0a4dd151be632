package app.chat.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours of the chat screen: its background and input surface, text and icons, the send
 * button's two states and the bubble colours per message status (sent, received, failed).
 * MessageColorsLocal, theme.MessageColorsLocal, app.ui.theme.MessageColorsLocal and
 * wa.MessageColors / wa.LocalMessageColors are all this class and its local.
 */
class MessageColors(
    val background: Color,
    val surface: Color,
    val text: Color,
    val iconTint: Color,
    val buttonBackground: Color,
    val surfaceBackground: Color,
    val sendEnabled: Color,
    val sendDisabled: Color,
    val sent: Color,
    val received: Color,
    val failed: Color,
) {
    /** The bubble colours (sent, received, failed), read by the message bubbles. */
    val message: MessageColors get() = this

    companion object {
        /** The dark chat palette: white text on a near-black screen, blue for own messages. */
        val Default = MessageColors(
            background = Color(0xFF0F0F0F),
            surface = Color(0xFF3A3A3A),
            text = Color(0xFFFFFFFF),
            iconTint = Color(0xFFFFFFFF),
            buttonBackground = Color(0xFF2D2D2D),
            surfaceBackground = Color(0xFF1E1E1E),
            sendEnabled = Color(0xFF2E6BE6),
            sendDisabled = Color(0xFF5C5C5C),
            sent = Color(0xFF2E6BE6),
            received = Color(0xFF2D2D2D),
            failed = Color(0xFFD0353A),
        )

        /** The chat colours provided to the current composition. */
        val current: MessageColors
            @Composable @ReadOnlyComposable get() = LocalMessageColors.current
    }
}

/** The chat colours of the current composition; the chat screen may provide its own set. */
val LocalMessageColors: ProvidableCompositionLocal<MessageColors> = staticCompositionLocalOf { MessageColors.Default }

/** The chat screen's theme: provides [colors] as the chat colours to [content]. */
@Composable
fun ChatTheme(colors: MessageColors = MessageColors.Default, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMessageColors provides colors, content = content)
}

/**
 * The chat colours under the names the chat components read: `current` for the set itself,
 * `chatColors` / `appColors` for the local.
 */
object MessageColorsLocal {
    val current: MessageColors
        @Composable @ReadOnlyComposable get() = LocalMessageColors.current

    val chatColors: ProvidableCompositionLocal<MessageColors> get() = LocalMessageColors

    val appColors: ProvidableCompositionLocal<MessageColors> get() = LocalMessageColors
}
