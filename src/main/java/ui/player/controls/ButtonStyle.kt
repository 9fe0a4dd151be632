/*
 * Names the three button looks. Each constant bundles a background and a text color id from
 * DrawableIds with font sizes for the default, hover and active states, all resolved when the enum
 * loads.
 */
package ui.player.controls

import app.drawable.ButtonFontSizes
import app.drawable.DrawableIds

/**
 * Arguments are positional, so each constant must list its drawable ids and font sizes in exactly
 * this order.
 */
enum class ButtonStyle(
    val background: Int,
    val textColor: Int,
    val fontDefault: Int,
    val fontHover: Int,
    val fontActive: Int,
) {
    /**
     * The three font sizes are separate fields, so a renderer can pick fontDefault, fontHover or
     * fontActive to match the button's current state.
     */
    PRIMARY(
        DrawableIds.atom_button_primary_background,
        DrawableIds.atom_button_primary_color,
        ButtonFontSizes.button_font_primary_default_size,
        ButtonFontSizes.button_font_primary_hover_size,
        ButtonFontSizes.button_font_primary_active_size,
    ),

    SECONDARY(
        DrawableIds.atom_button_secondary_background,
        DrawableIds.atom_button_secondary_color,
        ButtonFontSizes.button_font_secondary_default_size,
        ButtonFontSizes.button_font_secondary_hover_size,
        ButtonFontSizes.button_font_secondary_active_size,
    ),

    TRANSPARENT(
        DrawableIds.atom_button_transparent_background,
        DrawableIds.atom_button_transparent_color,
        ButtonFontSizes.button_font_transparent_default_size,
        ButtonFontSizes.button_font_transparent_hover_size,
        ButtonFontSizes.button_font_transparent_active_size,
    ),
}
