/*
 * Maps each severity to its leading icon and to four theme colors for background, icon tint,
 * border and text. The color methods read LocalThemeColors, so they are @Composable and can only
 * be called during composition. Each when covers all three values, so a new value needs a branch
 * in every method.
 */
package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.icons.IconType
import app.palette.LocalThemeColors

enum class NoticeSeverity {
    INFO, WARNING, ERROR;

    fun toLeftIcon(): IconType = when (this) {
        INFO -> IconType.Info
        WARNING -> IconType.Warning
        ERROR -> IconType.Error
    }

    @Composable
    fun toBackgroundColor(): Color = when (this) {
        INFO -> LocalThemeColors.current.bgInfo
        WARNING -> LocalThemeColors.current.bgWarn
        ERROR -> LocalThemeColors.current.bgErr
    }

    @Composable
    fun toIconColor(): Color = when (this) {
        INFO -> LocalThemeColors.current.indicatorInfo
        WARNING -> LocalThemeColors.current.indicatorWarn
        ERROR -> LocalThemeColors.current.indicatorErr
    }

    @Composable
    fun toBorderColor(): Color = when (this) {
        INFO -> LocalThemeColors.current.outlineInfo
        WARNING -> LocalThemeColors.current.outlineWarn
        ERROR -> LocalThemeColors.current.outlineErr
    }

    @Composable
    fun toTextColor(): Color = when (this) {
        INFO -> LocalThemeColors.current.textInfo
        WARNING -> LocalThemeColors.current.textWarn
        ERROR -> LocalThemeColors.current.textErr
    }
}
