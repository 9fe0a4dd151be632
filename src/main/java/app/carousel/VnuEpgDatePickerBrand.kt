/*
 * Holds a brand's logo string and an optional brand title.
 */
package app.carousel

data class VnuEpgDatePickerBrand(
    val logo: String,
    val brandTitle: String?,
)
