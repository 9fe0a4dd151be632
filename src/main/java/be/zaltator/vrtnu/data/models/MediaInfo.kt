/*
 * Groups a media item's optional description, image URL and meta lists with its required action
 * items.
 */
package be.zaltator.vrtnu.data.models

data class MediaInfo(
    val description: String?,
    val imageUrl: String?,
    val primaryMeta: List<MetaData>?,
    val secondaryMeta: List<MetaData>?,
    val actionItems: List<ActionItem>
)
