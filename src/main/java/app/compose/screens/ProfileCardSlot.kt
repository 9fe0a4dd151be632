package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.utils.ButtonLocals

/**
 * The look of a profile card (ShowCard) by its state: the active profile's card takes the
 * switcher's active colours and title style, every other card the default ones (the same tokens
 * controls.VnuProfileTile uses). CardSection imports it as AdSlot.
 */
enum class ProfileCardSlot {
    ACTIVE,
    DEFAULT;

    private val active: Boolean get() = this == ACTIVE

    val borderColor: Color
        @Composable get() = ButtonLocals.currentColors().let {
            if (active) it.switcherActiveBorderColor() else it.switcherDefaultBorderColor()
        }

    val backgroundColor: Color
        @Composable get() = ButtonLocals.currentColors().let {
            if (active) it.switcherActiveBackgroundColor() else it.switcherDefaultBackgroundColor()
        }

    val titleColor: Color
        @Composable get() = ButtonLocals.currentColors().let {
            if (active) it.switcherActiveTitleColor() else it.switcherDefaultTitleColor()
        }

    val titleTypography: String
        @Composable get() = ButtonLocals.current.let {
            if (active) it.switcherActiveTitleTypography() else it.switcherDefaultTitleTypography()
        }

    val initialLargeTypography: String
        @Composable get() = ButtonLocals.current.switcherInitialLargeTypography()

    val initialSmallTypography: String
        @Composable get() = ButtonLocals.current.switcherInitialSmallTypography()

    /** The colour of the card's initial or icon: the highlight colour for a highlighted profile. */
    @Composable
    fun getInitialColor(highlighted: Boolean): Color {
        val colors = ButtonLocals.currentColors()
        return when {
            highlighted -> colors.highlightedLight
            active -> colors.switcherActiveInitialColor()
            else -> colors.switcherDefaultInitialColor()
        }
    }
}

/** A profile card's title (the profile's name), under the name ShowCard reads. */
val VnuProfileTileData.title: String get() = label

/** The badge's small initial, under the name ShowCard reads. */
val VnuProfileTileData.small: String? get() = initialSmall
