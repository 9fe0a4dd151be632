/*
 * Program page header data where only title and accessibilityTitle are non-null, and the meta
 * lists, image and actions may be absent.
 */
package be.zaltator.vrtnu.data.models

data class ProgramHeader(
    val objectId: String?,
    val title: String,
    val accessibilityTitle: String,
    val titleArtUrl: String?,
    val primaryMeta: List<MetaData>?,
    val secondaryMeta: List<MetaData>?,
    val tertiaryMeta: List<MetaData>?,
    val image: Image?,
    val shortDescription: String?,
    val pageHeaderActions: List<ActionItem>?
)
