/*
 * Groups an optional category code, name and title for one category.
 */
package be.zaltator.vrtnu.data.models

data class Category(
    val category: String?,
    val name: String?,
    val title: String?
)
