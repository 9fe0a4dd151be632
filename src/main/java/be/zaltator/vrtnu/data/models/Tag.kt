/*
 * Holds a tag's display fields, any of which may be absent.
 */
package be.zaltator.vrtnu.data.models

data class Tag(
    val category: String?,
    val icon: String?,
    val logo: String?,
    val name: String?,
    val title: String?
)
