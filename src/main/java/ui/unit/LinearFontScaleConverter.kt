package ui.unit

import fontscaling.FontScaleConverter

/**
 * Linear mapping: with fontScale 2, toDp(14) gives 7 and toSp(7) gives 14.
 */
internal data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {

    override fun toDp(sp: Float): Float {
        return sp / fontScale
    }

    override fun toSp(dp: Float): Float {
        return dp * fontScale
    }
}
