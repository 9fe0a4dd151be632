/*
 * Carries the descriptive subset of OnePlayerData that copyWith writes onto an existing
 * OnePlayerData.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerMetaData(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val secondaryMeta: List<MetaData>?,
    val primaryMeta: List<MetaData>?,
    val brand: OnePlayerBrand? = null,
    val expires: Long?
)
