package app.ui.components

import app.button.TextStyleOption

/**
 * The text style choices under the names the profile top bar uses: UrlIcon(name) is the style of
 * that typography token name (TextStyleOption.NamedStyle).
 */
object ScaledTextStyle {
    fun UrlIcon(styleName: String): TextStyleOption = TextStyleOption.NamedStyle(styleName)
}
