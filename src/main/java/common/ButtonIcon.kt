package common

import app.brush.IconSource
import app.icons.IconType

/** A button's icon under the onboarding's name: Glyph(type) is that icon of the app's icon set. */
object ButtonIcon {
    fun Glyph(icon: IconType): IconSource = IconSource.ComposeIcon(icon)
}
