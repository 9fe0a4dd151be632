/*
 * Maps each button variant, together with an ItemState and, for colours, a ThemeMode, to the
 * background, border, text colour and typography the button should use. Every value is read from
 * ButtonLocals.tokenSet.current or ButtonLocals.configValues.current inside a @Composable
 * function, so these methods can only be called during composition and pick up whatever values are
 * provided at that point. Background and text colour branch first on theme, then on variant, then
 * on state. Border and typography branch only on variant and state. TANGERINE and KIDS skip the
 * per-state lookups for colours and have no border.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals
import border.BorderFactory

/**
 * Button Variants.
 */
enum class ButtonVariant {
    /**
     * Gets a distinct token for each of the four states in every method, and its typography is
     * also reused by TANGERINE and KIDS.
     */
    PRIMARY,
    SECONDARY,
    TRANSPARENT,
    /**
     * Uses one background token and one text token whatever the state or theme, draws no border,
     * and borrows PRIMARY's per-state typography.
     */
    TANGERINE,
    /**
     * Uses a hard-coded background colour and TANGERINE's text token, has no border and borrows
     * PRIMARY's typography; the semicolon ends the entry list so the member functions can follow.
     */
    KIDS;

    /**
     * Method that returns the background color of the button according to the button variant & item state.
     *
     * @param state The state of the button.
     * @param textThemeFromParent Current theme of the screen.
     *
     * @return The background color depending on the variant & state.
     */
    @Composable
    fun toBackgroundColor(state: ItemState, textThemeFromParent: ThemeMode): Color {
        // Only ThemeMode.DARK selects the dark-prefixed tokens, and every other ThemeMode value
        // falls through to the else branch. For example, SECONDARY in FOCUS with DARK resolves to
        // darkSecondaryFocusBackground(), while the same call with any other theme resolves to
        // secondaryFocusBackground().
        return if (textThemeFromParent == ThemeMode.DARK) {
            when (this) {
                PRIMARY -> {
                    // This when has no else branch and is used as a value, so it must cover all
                    // four ItemState values. Adding a state stops this from compiling until each
                    // nested when in the file maps it.
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.darkPrimaryDefaultBackground()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.darkPrimaryActiveBackground()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.darkPrimaryDisabledBackground()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.darkPrimaryFocusBackground()
                    }
                }
                SECONDARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.darkSecondaryDefaultBackground()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.darkSecondaryActiveBackground()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.darkSecondaryDisabledBackground()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.darkSecondaryFocusBackground()
                    }
                }
                // TRANSPARENT still resolves a per-state background token, so whether it shows as
                // see-through depends entirely on the token values.
                TRANSPARENT -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.darkTransparentDefaultBackground()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.darkTransparentActiveBackground()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.darkTransparentDisabledBackground()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.darkTransparentFocusBackground()
                    }
                }
                // The same tangerineBackground() call appears in the light branch, so this
                // variant's background depends on neither state nor theme.
                TANGERINE -> {
                    ButtonLocals.tokenSet.current.tangerineBackground()
                }
                KIDS -> {
                    // This literal is repeated unchanged in the light branch, so KIDS ignores
                    // state, theme and the token set for its background; changing the colour means
                    // editing both occurrences.
                    Color(0xFF005AEB)
                }
            }
        } else {
            // The light branch mirrors the dark one entry for entry, using the unprefixed token
            // names. A variant or state added to one branch has to be added to the other, or the
            // two themes will disagree.
            when (this) {
                PRIMARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.primaryDefaultBackground()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.primaryActiveBackground()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.primaryDisabledBackground()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.primaryFocusBackground()
                    }
                }
                SECONDARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.secondaryDefaultBackground()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.secondaryActiveBackground()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.secondaryDisabledBackground()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.secondaryFocusBackground()
                    }
                }
                TRANSPARENT -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.transparentDefaultBackground()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.transparentActiveBackground()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.transparentDisabledBackground()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.transparentFocusBackground()
                    }
                }
                TANGERINE -> {
                    ButtonLocals.tokenSet.current.tangerineBackground()
                }
                KIDS -> {
                    Color(0xFF005AEB)
                }
            }
        }
    }

    /**
     * Method that returns the border stroke of the button according to the button variant & item state.
     *
     * @param state The state of the button.
     *
     * @return The border stroke depending on the variant & state, or null for variants without a border.
     */
    @Composable
    fun toBorder(state: ItemState): BorderStroke? = when (this) {
        // Every non-null border uses the same width from configValues.borderWidth(); only the
        // colour token changes with variant and state.
        PRIMARY -> {
            when (state) {
                // BorderFactory.create is given the width first and the colour second, and its
                // result is returned as is.
                ItemState.DEFAULT -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.primaryDefaultBorderColor()
                )

                ItemState.ACTIVE -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.primaryActiveBorderColor()
                )

                ItemState.DISABLED -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.primaryDisabledBorderColor()
                )

                ItemState.FOCUS -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.primaryFocusBorderColor()
                )
            }
        }

        SECONDARY -> {
            when (state) {
                ItemState.DEFAULT -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(),
                    ButtonLocals.tokenSet.current.secondaryDefaultBorderColor()
                )

                ItemState.ACTIVE -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.secondaryActiveBorderColor()
                )

                ItemState.DISABLED -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.secondaryDisabledBorderColor()
                )

                ItemState.FOCUS -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.secondaryFocusBorderColor()
                )
            }
        }

        // TRANSPARENT still gets a border for every state, with its own colour token per state.
        TRANSPARENT -> {
            when (state) {
                ItemState.DEFAULT -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.transparentDefaultBorderColor()
                )

                ItemState.ACTIVE -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.transparentActiveBorderColor()
                )

                ItemState.DISABLED -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.transparentDisabledBorderColor()
                )

                ItemState.FOCUS -> BorderFactory.create(
                    ButtonLocals.configValues.current.borderWidth(), ButtonLocals.tokenSet.current.transparentFocusBorderColor()
                )
            }
        }

        // Returning null signals that no border should be drawn, so callers must handle a null
        // BorderStroke.
        TANGERINE -> null

        // KIDS matches TANGERINE here, having no border in any state.
        KIDS -> null

    }

    /**
     * Method that returns the text color of the button according to the button variant & item state.
     *
     * @param state The state of the button.
     * @param textThemeFromParent Text theme of the parent component.
     *
     * @return The text color depending on the variant & state.
     */
    @Composable
    fun toTextColor(state: ItemState, textThemeFromParent: ThemeMode): Color {
        // As with the background, any theme other than DARK takes the else branch. For example,
        // PRIMARY in ACTIVE with DARK gives darkPrimaryActiveText().
        return if (textThemeFromParent == ThemeMode.DARK) {
            when (this) {
                PRIMARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.darkPrimaryDefaultText()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.darkPrimaryActiveText()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.darkPrimaryDisabledText()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.darkPrimaryFocusText()
                    }
                }
                SECONDARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.darkSecondaryDefaultText()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.darkSecondaryActiveText()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.darkSecondaryDisabledText()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.darkSecondaryFocusText()
                    }
                }
                TRANSPARENT -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.darkTransparentDefaultText()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.darkTransparentActiveText()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.darkTransparentDisabledText()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.darkTransparentFocusText()
                    }
                }
                // TANGERINE and KIDS share tangerineText() in every state. So although KIDS has a
                // hard-coded background, its text colour still follows the token set.
                TANGERINE, KIDS -> {
                    ButtonLocals.tokenSet.current.tangerineText()
                }
            }
        } else {
            // Mirrors the dark branch with unprefixed token names; the TANGERINE/KIDS entry is
            // identical in both branches.
            when (this) {
                PRIMARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.primaryDefaultText()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.primaryActiveText()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.primaryDisabledText()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.primaryFocusText()
                    }
                }
                SECONDARY -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.secondaryDefaultText()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.secondaryActiveText()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.secondaryDisabledText()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.secondaryFocusText()
                    }
                }
                TRANSPARENT -> {
                    when (state) {
                        ItemState.DEFAULT -> ButtonLocals.tokenSet.current.transparentDefaultText()
                        ItemState.ACTIVE -> ButtonLocals.tokenSet.current.transparentActiveText()
                        ItemState.DISABLED -> ButtonLocals.tokenSet.current.transparentDisabledText()
                        ItemState.FOCUS -> ButtonLocals.tokenSet.current.transparentFocusText()
                    }
                }
                // This grouping must stay in step with the dark branch, or TANGERINE and KIDS text
                // would differ between themes.
                TANGERINE, KIDS -> {
                    ButtonLocals.tokenSet.current.tangerineText()
                }
            }
        }
    }

    /**
     * Method that returns the text typography of the button according to the button variant & item state.
     *
     * @param state The state of the button.
     *
     * @return The text typography depending on the variant & state.
     */
    @Composable
    fun toTextTypography(state: ItemState): String {
        return when (this) {
            // TANGERINE and KIDS reuse PRIMARY's per-state typography keys. Changing a primary
            // typography value therefore also changes these two variants; for example, KIDS in
            // DISABLED resolves to primaryDisabledTypography().
            PRIMARY, TANGERINE, KIDS -> {
                when (state) {
                    ItemState.DEFAULT -> ButtonLocals.configValues.current.primaryDefaultTypography()
                    ItemState.ACTIVE -> ButtonLocals.configValues.current.primaryActiveTypography()
                    ItemState.DISABLED -> ButtonLocals.configValues.current.primaryDisabledTypography()
                    ItemState.FOCUS -> ButtonLocals.configValues.current.primaryFocusTypography()
                }
            }

            SECONDARY -> {
                when (state) {
                    ItemState.DEFAULT -> ButtonLocals.configValues.current.secondaryDefaultTypography()
                    ItemState.ACTIVE -> ButtonLocals.configValues.current.secondaryActiveTypography()
                    ItemState.DISABLED -> ButtonLocals.configValues.current.secondaryDisabledTypography()
                    ItemState.FOCUS -> ButtonLocals.configValues.current.secondaryFocusTypography()
                }
            }

            // TRANSPARENT has its own typography key for each state, just as SECONDARY does.
            TRANSPARENT -> {
                when (state) {
                    ItemState.DEFAULT -> ButtonLocals.configValues.current.transparentDefaultTypography()
                    ItemState.ACTIVE -> ButtonLocals.configValues.current.transparentActiveTypography()
                    ItemState.DISABLED -> ButtonLocals.configValues.current.transparentDisabledTypography()
                    ItemState.FOCUS -> ButtonLocals.configValues.current.transparentFocusTypography()
                }
            }
        }
    }
}
