/*
 * Brand data with an optional title and an optional logo list that can be searched by logo type.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerBrand(
    val brand: String?,
    val brandTitle: String?,
    val logos: List<OnePlayerBrandLogo>?
) {
    /**
     * Returns the first matching logo, or null when logos is null or has no logo of that type.
     */
    fun logoWithType(type: OnePlayerBrandLogo.Type): OnePlayerBrandLogo? = logos?.firstOrNull { it.type == type }
}
