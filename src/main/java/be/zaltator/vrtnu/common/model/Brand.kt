/*
 * Carries a brand's title and logo reference, and either one may be null.
 */
package be.zaltator.vrtnu.common.model

data class Brand(val title: String?, val brandLogo: String?)
