package app.button

import app.ui.typography.TypographyToken

/**
 * The typography a text takes: a token step, or the name of one as the token sets hold it
 * (resolved with TypographyToken.valueOf).
 */
sealed class TextStyleOption {
    data class TypographyStyle(val token: TypographyToken) : TextStyleOption()
    data class NamedStyle(val name: String) : TextStyleOption()

    /** A text at a fixed [size] in the bold title face (a story's title); its line height follows the size. */
    data class Custom(val size: androidx.compose.ui.unit.TextUnit) : TextStyleOption()

    companion object {
        /** A style by its token name, for the callers that write TextStyleOption.Named(name). */
        fun Named(name: String): TextStyleOption = NamedStyle(name)

        /** A style by its token step, for the callers that write TextStyleSpec.Token(token). */
        fun Token(token: TypographyToken): TextStyleOption = TypographyStyle(token)

        /** A style by the token name a layout value holds, for the callers that write VnuTextStyle.Token(name). */
        fun Token(name: String): TextStyleOption = NamedStyle(name)
    }
}

/**
 * The text style factories under the name other callers use (TextStyleSpec.Token / .Named /
 * .NamedStyle): an object, since nested classes cannot be reached through a type alias.
 */
object TextStyleSpec {
    fun Token(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)

    fun Token(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)

    fun Named(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)

    fun NamedStyle(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)

    fun TypographyStyle(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)
}

/** The same, under the name the onboarding button uses (ScaledTextStyle.Token). */
typealias ScaledTextStyle = TextStyleOption
