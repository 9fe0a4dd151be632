package ui.unit

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * Linear mapping: with fontScale 2, convertSpToDp(14) gives 28 and convertDpToSp(28) gives 14.
 */
internal data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {

    override fun convertSpToDp(sp: Float): Float {
        return sp * fontScale
    }

    override fun convertDpToSp(dp: Float): Float {
        return dp / fontScale
    }
}
