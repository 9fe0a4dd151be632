/*
 * Holds one tab's id, optional title and total, and active and disabled flags.
 */
package app.carousel

data class Tab(
    val id: String,
    val title: String?,
    val active: Boolean,
    val disabled: Boolean,
    val total: Int?
)
