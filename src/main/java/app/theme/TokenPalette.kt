package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The base colours a colour token set is built from (see [OpacityTokenSet]). The tree holds no colour
 * values of the design system, so these are plain placeholder colours: a dark UI with light text for
 * the main app, brighter ones for the kids zones; a control's default, pressed, focused and disabled
 * states differ visibly.
 */
class TokenPalette(
    val background: Color,
    val surface: Color,
    val surfaceHigh: Color,
    val surfaceHigher: Color,
    val text: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val disabledBg: Color,
    val accent: Color,
    val accentPressed: Color,
    val accentFocus: Color,
    val onAccent: Color,
    val divider: Color,
    val pressedOverlay: Color = Color(0x33FFFFFF),
    val scrim: Color = Color(0x99000000),
    val error: Color = Color(0xFFE5484D),
    val warning: Color = Color(0xFFF5A524),
    val info: Color = Color(0xFF3E9BFF),
    val live: Color = Color(0xFFE0002A),
    val onLight: Color = Color(0xFF111114),
    val onLightSecondary: Color = Color(0xFF55555F),
) {
    val transparent: Color = Color.Transparent
    val errorContainer: Color = error.copy(alpha = 0.2f)
    val warningContainer: Color = warning.copy(alpha = 0.2f)
    val infoContainer: Color = info.copy(alpha = 0.2f)

    private val slotColors = listOf(background, surface, surfaceHigh, surfaceHigher, text, textSecondary, textDisabled, accent, divider)

    /** A colour for an anonymised slot, as the packed value the slots hold: the palette's colours in turn. */
    fun slot(index: Int): Long = slotColors[index % slotColors.size].value.toLong()

    companion object {
        /** The main app: dark surfaces, white text, a blue accent. */
        val Default = TokenPalette(
            background = Color(0xFF0D0D12), surface = Color(0xFF1A1A22), surfaceHigh = Color(0xFF26262F),
            surfaceHigher = Color(0xFF34343F), text = Color(0xFFFFFFFF), textSecondary = Color(0xFFB4B4BE),
            textDisabled = Color(0xFF6E6E78), disabledBg = Color(0xFF2A2A30), accent = Color(0xFF2F6BFF),
            accentPressed = Color(0xFF1F4FCC), accentFocus = Color(0xFF6F98FF), onAccent = Color(0xFFFFFFFF),
            divider = Color(0xFF3A3A44),
        )

        /** The older kids zone: bright blue surfaces, an orange accent. */
        val KidsSr = TokenPalette(
            background = Color(0xFF1E2A78), surface = Color(0xFF2B3A9A), surfaceHigh = Color(0xFF3C4DB8),
            surfaceHigher = Color(0xFF5063D0), text = Color(0xFFFFFFFF), textSecondary = Color(0xFFDDE3FF),
            textDisabled = Color(0xFF8F98C8), disabledBg = Color(0xFF3A4380), accent = Color(0xFFFF6A00),
            accentPressed = Color(0xFFD45500), accentFocus = Color(0xFFFFA04D), onAccent = Color(0xFFFFFFFF),
            divider = Color(0xFF5A67C0),
        )

        /** The younger kids zone: bright purple surfaces, a yellow accent with dark text on it. */
        val KidsJr = TokenPalette(
            background = Color(0xFF6A2BC2), surface = Color(0xFF7D43D1), surfaceHigh = Color(0xFF9160DE),
            surfaceHigher = Color(0xFFA67BEA), text = Color(0xFFFFFFFF), textSecondary = Color(0xFFF0E6FF),
            textDisabled = Color(0xFFB9A3D9), disabledBg = Color(0xFF8060B0), accent = Color(0xFFFFD200),
            accentPressed = Color(0xFFE0B400), accentFocus = Color(0xFFFFE566), onAccent = Color(0xFF1A1A1A),
            divider = Color(0xFFB08DE8),
        )
    }
}

/** What a channel colour is used for (see [channelColor]). */
enum class ChannelRole {
    FOREGROUND, SELECTED, BACKGROUND, DARK_BACKGROUND,
    GRADIENT_START, GRADIENT_MIDDLE, GRADIENT_END, DARK_GRADIENT_START, DARK_GRADIENT_END,
}

/**
 * A channel's colour: each channel (by its index in the token set) gets its own hue, spread around the
 * colour wheel. The foreground is the channel's own colour (light text stays readable on it), the
 * selected colour a lighter tint, the backgrounds darker shades, and the gradients run from the
 * channel's hue to a neighbouring, darker one.
 */
fun channelColor(channel: Int, role: ChannelRole): Color {
    val hue = (channel * 137.5f) % 360f
    val next = (hue + 30f) % 360f
    return when (role) {
        ChannelRole.FOREGROUND -> Color.hsv(hue, 0.75f, 0.8f)
        ChannelRole.SELECTED -> Color.hsv(hue, 0.4f, 1f)
        ChannelRole.BACKGROUND -> Color.hsv(hue, 0.65f, 0.5f)
        ChannelRole.DARK_BACKGROUND -> Color.hsv(hue, 0.8f, 0.3f)
        ChannelRole.GRADIENT_START -> Color.hsv(hue, 0.8f, 0.85f)
        ChannelRole.GRADIENT_MIDDLE -> Color.hsv((hue + 15f) % 360f, 0.8f, 0.7f)
        ChannelRole.GRADIENT_END -> Color.hsv(next, 0.85f, 0.55f)
        ChannelRole.DARK_GRADIENT_START -> Color.hsv(hue, 0.85f, 0.45f)
        ChannelRole.DARK_GRADIENT_END -> Color.hsv(next, 0.9f, 0.2f)
    }
}
