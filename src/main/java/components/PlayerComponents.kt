package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.brush.AngledLinearGradient

/**
 * The icon factories under the name the mini player imports: each gives an app.brush.IconSource
 * (an object, since nested classes cannot be reached through a type alias).
 */
object IconSource {
    fun ComposeIcon(icon: app.icons.IconType): app.brush.IconSource = app.brush.IconSource.ComposeIcon(icon)

    fun DrawableIcon(@androidx.annotation.DrawableRes drawableResId: Int): app.brush.IconSource = app.brush.IconSource.DrawableIcon(drawableResId)

    fun UrlIcon(url: String): app.brush.IconSource = app.brush.IconSource.UrlIcon(url)
}

/**
 * A linear gradient at an angle (app.brush.AngledLinearGradient, edge to edge). With
 * [useAsCssAngle] the angle is read as in CSS (0 = towards the top, clockwise), else as
 * AngledLinearGradient's own (0 = towards the end, clockwise on screen).
 */
fun AngledGradient(colors: List<Color>, angleInDegrees: Float, useAsCssAngle: Boolean = true): Brush =
    AngledLinearGradient(colors, null, if (useAsCssAngle) angleInDegrees - 90f else angleInDegrees, true)

/** Whether the screen is in landscape orientation (ui.isLandscape). */
@Composable
fun isLandscape(): Boolean = ui.isLandscape()
