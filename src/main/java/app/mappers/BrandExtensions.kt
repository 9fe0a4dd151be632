/*
 * True only for the two Ketnet brands, KetnetJr and KetnetSr.
 */
package app.mappers

import app.model.BffBrand

fun BffBrand.isKetnet(): Boolean {
    return when (this) {
        BffBrand.KetnetJr -> true
        BffBrand.KetnetSr -> true
        else -> false
    }
}
