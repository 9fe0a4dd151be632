/*
 * Models a brand logo as exactly one of three variants, each wrapping a nullable image string.
 */
package be.zaltator.vrtnu.data.models

sealed class BrandLogo {
    data class Mono(val mono: String?) : BrandLogo()
    data class Primary(val primary: String?) : BrandLogo()
    data class ColorOnColor(val colorOnColor: String?): BrandLogo()
}
