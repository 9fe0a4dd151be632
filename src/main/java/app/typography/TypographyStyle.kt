/*
 * Maps each named text style to its font family, font size, letter spacing and line height, so
 * callers pick a style constant and read its parts through four methods. Font family follows the
 * weight suffix, sizes and line heights come from TypographyDimens entries, and letter spacing is
 * a literal. Every when lists all constants with no else branch, so adding a constant breaks
 * compilation until each method maps it.
 */
package app.typography

import resources.FontResources
import resources.TypographyDimens

/**
 * Constants fall into three text tag styles plus normal, bold and heavy series; heavy has only
 * steps 100 to 600, while normal and bold also have 25, 50 and 75.
 */
enum class TypographyStyle {
    /**
     * The text tag constants come first, so their ordinals are 0 to 2 and the normal series starts
     * at ordinal 3; reordering changes every ordinal.
     */
    text_tag_25_font, text_tag_50_font,
    text_tag_100_font, typography_25_normal, typography_50_normal,
    typography_75_normal, typography_100_normal, typography_200_normal,
    typography_300_normal, typography_400_normal, typography_500_normal,
    typography_600_normal, typography_25_bold, typography_50_bold,
    typography_75_bold, typography_100_bold, typography_200_bold,
    typography_300_bold, typography_400_bold, typography_500_bold,
    typography_600_bold, typography_100_heavy, typography_200_heavy,
    typography_300_heavy, typography_400_heavy, typography_500_heavy,
    typography_600_heavy;

    /**
     * Returns a FontResources value chosen by weight alone; the size number in the name plays no
     * part.
     */
    fun toFontFamily(): Int {
        return when (this) {
            // All nine normal styles, 25 through 600, use the regular family.
            typography_25_normal,
            typography_50_normal,
            typography_75_normal,
            typography_100_normal,
            typography_200_normal,
            typography_300_normal,
            typography_400_normal,
            typography_500_normal,
            typography_600_normal -> {
                FontResources.roobert_regular
            }

            // Text tag styles share the semi-bold family with the bold series.
            text_tag_25_font,
            text_tag_50_font,
            text_tag_100_font,
            typography_25_bold,
            typography_50_bold,
            typography_75_bold,
            typography_100_bold,
            typography_200_bold,
            typography_300_bold,
            typography_400_bold,
            typography_500_bold,
            typography_600_bold -> {
                FontResources.roobert_semi_bold
            }

            // Heavy styles are the only ones mapped to roobert_heavy.
            typography_100_heavy,
            typography_200_heavy,
            typography_300_heavy,
            typography_400_heavy,
            typography_500_heavy,
            typography_600_heavy -> FontResources.roobert_heavy
        }
    }

    /**
     * Returns the TypographyDimens font size entry paired with the style, read as an Int.
     */
    fun toFontSize(): Int {
        return when (this) {
            // For example typography_25_normal reads typography_25_normal_fontSizeFloat; both the
            // size step and the weight in the name select the entry.
            typography_25_normal -> TypographyDimens.typography_25_normal_fontSizeFloat
            typography_50_normal -> TypographyDimens.typography_50_normal_fontSizeFloat
            typography_75_normal -> TypographyDimens.typography_75_normal_fontSizeFloat
            typography_100_normal -> TypographyDimens.typography_100_normal_fontSizeFloat
            typography_200_normal -> TypographyDimens.typography_200_normal_fontSizeFloat
            typography_300_normal -> TypographyDimens.typography_300_normal_fontSizeFloat
            typography_400_normal -> TypographyDimens.typography_400_normal_fontSizeFloat
            typography_500_normal -> TypographyDimens.typography_500_normal_fontSizeFloat
            typography_600_normal -> TypographyDimens.typography_600_normal_fontSizeFloat
            // Text tag sizes come from their own text_tag entries, not from the typography series.
            text_tag_25_font -> TypographyDimens.text_tag_25_font_fontSizeFloat
            text_tag_50_font -> TypographyDimens.text_tag_50_font_fontSizeFloat
            text_tag_100_font -> TypographyDimens.text_tag_100_font_fontSizeFloat
            typography_25_bold -> TypographyDimens.typography_25_bold_fontSizeFloat
            typography_50_bold -> TypographyDimens.typography_50_bold_fontSizeFloat
            typography_75_bold -> TypographyDimens.typography_75_bold_fontSizeFloat
            typography_100_bold -> TypographyDimens.typography_100_bold_fontSizeFloat
            typography_200_bold -> TypographyDimens.typography_200_bold_fontSizeFloat
            typography_300_bold -> TypographyDimens.typography_300_bold_fontSizeFloat
            typography_400_bold -> TypographyDimens.typography_400_bold_fontSizeFloat
            typography_500_bold -> TypographyDimens.typography_500_bold_fontSizeFloat
            typography_600_bold -> TypographyDimens.typography_600_normal_fontSizeFloat
            // Heavy sizes read the heavy entries of the same step.
            typography_100_heavy -> TypographyDimens.typography_100_heavy_fontSizeFloat
            typography_200_heavy -> TypographyDimens.typography_200_heavy_fontSizeFloat
            typography_300_heavy -> TypographyDimens.typography_300_heavy_fontSizeFloat
            typography_400_heavy -> TypographyDimens.typography_400_heavy_fontSizeFloat
            typography_500_heavy -> TypographyDimens.typography_500_heavy_fontSizeFloat
            typography_600_heavy -> TypographyDimens.typography_600_heavy_fontSizeFloat
        }
    }

    /**
     * Letter spacing is a plain Float literal rather than a dimension lookup; only the three text
     * tag styles add spacing, 0.25f each, and every other style returns 0.0f.
     */
    fun toLetterSpacing(): Float {
        return when (this) {
            typography_25_normal -> 0.0f
            typography_50_normal -> 0.0f
            typography_75_normal -> 0.0f
            typography_100_normal -> 0.0f
            typography_200_normal -> 0.0f
            typography_300_normal -> 0.0f
            typography_400_normal -> 0.0f
            typography_500_normal -> 0.0f
            typography_600_normal -> 0.0f
            // The same 0.25f applies to all three tag sizes, so tag spacing does not scale with
            // size.
            text_tag_25_font -> 0.25f
            text_tag_50_font -> 0.25f
            text_tag_100_font -> 0.25f
            typography_25_bold -> 0.0f
            typography_50_bold -> 0.0f
            typography_75_bold -> 0.0f
            typography_100_bold -> 0.0f
            typography_200_bold -> 0.0f
            typography_300_bold -> 0.0f
            typography_400_bold -> 0.0f
            typography_500_bold -> 0.0f
            typography_600_bold -> 0.0f
            typography_100_heavy -> 0.0f
            typography_200_heavy -> 0.0f
            typography_300_heavy -> 0.0f
            typography_400_heavy -> 0.0f
            typography_500_heavy -> 0.0f
            typography_600_heavy -> 0.0f
        }
    }

    /**
     * Returns the TypographyDimens line height entry paired with the style, mirroring toFontSize
     * so the two values of a style stay in step.
     */
    fun toLineHeight(): Int {
        return when (this) {
            // Normal line heights read the normal entries step by step.
            typography_25_normal -> TypographyDimens.typography_25_normal_lineHeightFloat
            typography_50_normal -> TypographyDimens.typography_50_normal_lineHeightFloat
            typography_75_normal -> TypographyDimens.typography_75_normal_lineHeightFloat
            typography_100_normal -> TypographyDimens.typography_100_normal_lineHeightFloat
            typography_200_normal -> TypographyDimens.typography_200_normal_lineHeightFloat
            typography_300_normal -> TypographyDimens.typography_300_normal_lineHeightFloat
            typography_400_normal -> TypographyDimens.typography_400_normal_lineHeightFloat
            typography_500_normal -> TypographyDimens.typography_500_normal_lineHeightFloat
            typography_600_normal -> TypographyDimens.typography_600_normal_lineHeightFloat
            // Text tag line heights again read the text_tag entries.
            text_tag_25_font -> TypographyDimens.text_tag_25_font_lineHeightFloat
            text_tag_50_font -> TypographyDimens.text_tag_50_font_lineHeightFloat
            text_tag_100_font -> TypographyDimens.text_tag_100_font_lineHeightFloat
            typography_25_bold -> TypographyDimens.typography_25_bold_lineHeightFloat
            typography_50_bold -> TypographyDimens.typography_50_bold_lineHeightFloat
            typography_75_bold -> TypographyDimens.typography_75_bold_lineHeightFloat
            typography_100_bold -> TypographyDimens.typography_100_bold_lineHeightFloat
            typography_200_bold -> TypographyDimens.typography_200_bold_lineHeightFloat
            typography_300_bold -> TypographyDimens.typography_300_bold_lineHeightFloat
            typography_400_bold -> TypographyDimens.typography_400_bold_lineHeightFloat
            typography_500_bold -> TypographyDimens.typography_500_bold_lineHeightFloat
            typography_600_bold -> TypographyDimens.typography_600_normal_lineHeightFloat
            // Heavy line heights read the heavy entries of the same step.
            typography_100_heavy -> TypographyDimens.typography_100_heavy_lineHeightFloat
            typography_200_heavy -> TypographyDimens.typography_200_heavy_lineHeightFloat
            typography_300_heavy -> TypographyDimens.typography_300_heavy_lineHeightFloat
            typography_400_heavy -> TypographyDimens.typography_400_heavy_lineHeightFloat
            typography_500_heavy -> TypographyDimens.typography_500_heavy_lineHeightFloat
            typography_600_heavy -> TypographyDimens.typography_600_heavy_lineHeightFloat
        }
    }
}
