/*
 * Maps each BrandKind constant to its Brand counterpart.
 */
package app.mapper

import app.components.BrandKind
import app.model.Brand

fun BrandKind.toBrand(): Brand {
    return when (this) {
        BrandKind.default_ -> Brand.DEFAULT
        BrandKind.ketnet -> Brand.KETNET
        BrandKind.ketnetJunior -> Brand.KETNET_JUNIOR
        // With no else branch, a new BrandKind constant fails compilation until it is mapped here.
        BrandKind.UNKNOWN__ -> Brand.UNKNOWN
    }
}
