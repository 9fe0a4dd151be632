/*
 * Holds an icon as either a URL string or a typography token.
 */
package app.button

import app.ui.typography.TypographyToken

sealed class IconContent() {
    class UrlIcon(val value: String) : IconContent()
    class ResourceIcon(val value: TypographyToken) : IconContent()
}
