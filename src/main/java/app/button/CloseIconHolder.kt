/*
 * Holds the close button's icon content as one composable lambda in an object, so every
 * CloseButton passes the same instance.
 */
package app.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.brush.IconSource
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet
import resources.Drawable2

internal object CloseIconHolder {
    /**
     * The config and token locals are read each time the lambda composes, not when the object is
     * created.
     */
    val closeButtonContent: @Composable (RowScope.() -> Unit) = {
        IconView.renderIcon(
            IconSource.DrawableIcon(
                drawableResId = Drawable2.ic_v2_close,
            ),
            squareSize = LocalConfigValues.current.closeIconSize(),
            color = LocalTokenSet.current.closeIconColor()
        )
    }
}
