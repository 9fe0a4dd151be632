package app.button

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import app.theme.ConfigValues
import app.ui.typography.TypographyToken

/**
 * The drop shadow of text drawn with [hasShadow][ScaledText] (text over images): a half-black
 * shadow, one tenth of the line height below the text, blurred by the theme's small shadow size.
 */
fun TypographyToken.toShadow(values: ConfigValues): Shadow = Shadow(
    color = Color.Black.copy(alpha = 0.5f),
    offset = Offset(0f, toLineHeight().value / 10f),
    blurRadius = values.scale50Shadow().value,
)
