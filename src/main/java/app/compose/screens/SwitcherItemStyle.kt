/*
 * Maps the two switcher states to colors and typography names read from the composition-local
 * token set and config values, so each getter must run during composition. Most color getters pick
 * the active or default token from the enum value alone. The initial color also counts as active
 * when the caller says the item starts selected. Typography comes back as a String key, and the
 * small and large initial typographies do not depend on the state.
 */
package app.compose.screens

import androidx.compose.runtime.Composable
import app.ui.utils.ButtonLocals

enum class SwitcherItemStyle {
    ACTIVE, DEFAULT;

    @Composable
    fun getBackgroundColor(): androidx.`compose`.ui.graphics.Color {
        return when (this) {
            SwitcherItemStyle.ACTIVE -> ButtonLocals.LocalTokenSet.current.switcherActiveBackgroundColor()
            SwitcherItemStyle.DEFAULT -> ButtonLocals.LocalTokenSet.current.switcherDefaultBackgroundColor()
        }
    }

    @Composable
    fun getTitleColor(): androidx.`compose`.ui.graphics.Color {
        return when (this) {
            SwitcherItemStyle.ACTIVE -> ButtonLocals.LocalTokenSet.current.switcherActiveTitleColor()
            SwitcherItemStyle.DEFAULT -> ButtonLocals.LocalTokenSet.current.switcherDefaultTitleColor()
        }
    }

    @Composable
    fun getBorderColor(): androidx.`compose`.ui.graphics.Color {
        return when (this) {
            SwitcherItemStyle.ACTIVE -> ButtonLocals.LocalTokenSet.current.switcherActiveBorderColor()
            SwitcherItemStyle.DEFAULT -> ButtonLocals.LocalTokenSet.current.switcherDefaultBorderColor()
        }
    }

    /**
     * Example: DEFAULT with initiallySelected true gives the active initial color, and DEFAULT
     * with false is the only case that gives the default one.
     */
    @Composable
    fun getInitialColor(initiallySelected: Boolean): androidx.`compose`.ui.graphics.Color {
        return when {
            this == SwitcherItemStyle.ACTIVE || initiallySelected -> 
                ButtonLocals.LocalTokenSet.current.switcherActiveInitialColor()
            else -> ButtonLocals.LocalTokenSet.current.switcherDefaultInitialColor()
        }
    }

    /**
     * Returns a typography name rather than a style object, so the caller has to resolve it.
     */
    @Composable
    fun getTitleTypography(): String {
        return when (this) {
            SwitcherItemStyle.ACTIVE -> ButtonLocals.LocalConfigValues.current.switcherActiveTitleTypography()
            SwitcherItemStyle.DEFAULT -> ButtonLocals.LocalConfigValues.current.switcherDefaultTitleTypography()
        }
    }

    @Composable
    fun getInitialSmallTypography(): String {
        return ButtonLocals.LocalConfigValues.current.switcherInitialSmallTypography()
    }

    @Composable
    fun getInitialLargeTypography(): String {
        return ButtonLocals.LocalConfigValues.current.switcherInitialLargeTypography()
    }
}
