package app.button

import app.ui.typography.TypographyToken

/**
 * The typography a text takes: a token step, or the name of one as the token sets hold it
 * (resolved with TypographyToken.valueOf).
 */
sealed class TextStyleOption {
    data class TypographyStyle(val token: TypographyToken) : TextStyleOption()
    data class NamedStyle(val name: String) : TextStyleOption()
}
