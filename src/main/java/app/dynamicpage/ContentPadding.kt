package app.dynamicpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import actionbuttons.toButtonVariant
import app.ui.utils.LocalConfigValues

/** The horizontal padding of a page's content (banners, buttons) at the current breakpoint. */
@Composable
@ReadOnlyComposable
fun horizontalContentPadding(): Dp = LocalConfigValues.current.horizontalContentPadding

/** The button style of a component's or action item's [mode] (as the action buttons map it). */
internal fun toButtonVariant(mode: be.zaltator.vrtnu.data.models.Button.Mode?): app.button.ButtonVariant =
    mode.toButtonVariant()

/** The text theme of a component ([app.model.Theme]): dark text only for DARK; light otherwise. */
internal fun fromTheme(theme: app.model.Theme?): app.model.item.ThemeMode =
    if (theme == app.model.Theme.DARK) app.model.item.ThemeMode.DARK else app.model.item.ThemeMode.LIGHT

/** A component's image in the form the banner tiles draw it: its url template and alternative text. */
internal fun toImage2(image: be.zaltator.vrtnu.data.models.Image): app.model.item.Image2 =
    app.model.item.Image2(url = image.templateUrl, accessibilityLabel = image.alt)
