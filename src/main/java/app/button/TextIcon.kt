package app.button

/**
 * The text style factories under the name the context menu label uses: Url(name) is the style of
 * that typography token name (TextStyleOption.NamedStyle).
 */
object TextIcon {
    fun Url(styleName: String): TextStyleOption = TextStyleOption.NamedStyle(styleName)
}
