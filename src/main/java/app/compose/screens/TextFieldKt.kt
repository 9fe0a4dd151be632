/*
 * Draws a single-line, themed text input whose text is owned by the caller. BasicTextField shows
 * `value` and passes each edit to onValueChange, so the shown text changes only when the caller
 * feeds a new value back. A remembered focus flag drives the icon tint and is also reported
 * through onFocusChanged. The decoration box draws the rounded background, pins optional leading
 * and trailing icons to the edges, and pads the inner text area so the text keeps clear of those
 * icons.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.brush.IconSource
import app.button.IconView
import app.button.fontFamilyFor as toFontFamilyFor
import app.icons.IconType
import app.compose.screens.LocalExtendedColors
import app.theme.ThemeColors
import app.ui.typography.TypographyToken

@Composable
fun TextField(value: String = "", leadingIcon: IconType? = null, trailingIcon: IconType? = null, label: String? = null, suffix: String? = null, placeholder: String? = null, onValueChange: ((String) -> Unit)? = null, onFocusChanged: ((Boolean) -> Unit)? = null, onLeadingClick: (() -> Unit)? = null, onTrailingClick: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    // Each call site keeps its own flag. It starts false, only the onFocusChanged modifier below
    // changes it, and each change recomposes the icons with the other tint.
    var isFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Both icons share this tint, so they switch colour together as focus comes and goes.
    val iconTint = if (isFocused) {
        LocalExtendedColors.current.iconFocused
    } else {
        LocalExtendedColors.current.iconUnfocused
    }
    val textColor = ThemeColors.colors.textPrimary
    // The typography token is looked up by the name the theme dimens hold, and the same style is
    // reused for the placeholder text.
    val typography = TypographyToken.valueOf(ThemeColors.dimens.inputTypography)
    val textStyle = TextStyle(
        color = textColor,
        fontSize = typography.toFontSize(),
        letterSpacing = typography.toLetterSpacing().sp,
        lineHeight = typography.toLineHeight(),
        fontFamily = toFontFamilyFor(typography.toFontFamily()),
    )
    // The inset is the edge padding plus one icon width. For example, with 12dp padding and a 24dp
    // icon, the text box is pushed 36dp in on each side that has an icon.
    val iconSize = ThemeColors.dimens.iconSize
    // Horizontal room the text keeps free for an icon on that side
    val iconInset = ThemeColors.dimens.horizontalPadding + iconSize
    // The caller's modifier is not applied to the field itself. It is chained last onto the
    // decoration Box, after its background, height and padding.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange?.invoke(it) },
        modifier = Modifier.fillMaxWidth().onFocusChanged { state ->
            isFocused = state.isFocused
            // The caller hears about both gaining and losing focus, with the same value that sets
            // the local flag.
            onFocusChanged?.invoke(state.isFocused)
        },
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        cursorBrush = SolidColor(ThemeColors.colors.textPrimary),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(ThemeColors.dimens.cornerRadius))
                    .background(ThemeColors.colors.inputBackground, RectangleShape)
                    .height(ThemeColors.dimens.inputHeight)
                    .padding(
                        start = ThemeColors.dimens.horizontalPadding,
                        top = ThemeColors.dimens.topPadding,
                        end = ThemeColors.dimens.horizontalPadding,
                    )
                    .then(modifier),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The leading icon is clickable only when onLeadingClick is set. Only in that case
                // does `label`, if present, become its accessibility description.
                if (leadingIcon != null) {
                    var iconModifier: Modifier = Modifier.align(Alignment.CenterStart)
                    if (onLeadingClick != null) {
                        iconModifier = iconModifier
                            .clickable { onLeadingClick() }
                            .semantics { if (label != null) contentDescription = label }
                    }
                    // This IconView and the trailing one use the shared theme icon size, which is
                    // the same size iconInset reserves.
                    IconView(
                        source = IconSource.ComposeIcon(leadingIcon),
                        size = ThemeColors.dimens.iconSize,
                        tint = iconTint,
                        modifier = iconModifier,
                    )
                }
                // This mirrors the leading icon, but it uses `suffix` rather than `label` as the
                // description.
                if (trailingIcon != null) {
                    var iconModifier: Modifier = Modifier.align(Alignment.CenterEnd)
                    if (onTrailingClick != null) {
                        iconModifier = iconModifier
                            .clickable { onTrailingClick() }
                            .semantics { if (suffix != null) contentDescription = suffix }
                    }
                    IconView(
                        source = IconSource.ComposeIcon(trailingIcon),
                        size = ThemeColors.dimens.iconSize,
                        tint = iconTint,
                        modifier = iconModifier,
                    )
                }
                // Start and end padding are added only on the sides that have an icon. With no
                // icons, the text uses the full width inside the outer padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (leadingIcon != null) iconInset else 0.dp,
                            end = if (trailingIcon != null) iconInset else 0.dp,
                        )
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder shows only while the value is empty and a non-empty
                    // placeholder exists. It is drawn before innerTextField, so the cursor is laid
                    // over it.
                    if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
                        Text(
                            text = placeholder,
                            style = textStyle.copy(color = ThemeColors.colors.textPlaceholder),
                        )
                    }
                    // innerTextField must be called exactly once inside the decoration box, or the
                    // editable text and cursor are not shown.
                    innerTextField()
                }
            }
        },
    )
}
