/*
 * Gathers a program header: a required title and accessibility title, optional object id, title
 * art URL, image and short description, and three tiers of MetaData2 lists.
 */
package app.model.item

/**
 * Each meta tier can be either null or empty, so readers must handle both cases.
 */
data class ProgramHeader2(
    val objectId: String?,
    val title: String,
    val accessibilityTitle: String,
    val titleArtUrl: String?,
    val primaryMeta: List<MetaData2>?,
    val secondaryMeta: List<MetaData2>?,
    val tertiaryMeta: List<MetaData2>?,
    val image: Image2?,
    val shortDescription: String?
) {
    override fun toString(): String {
        return "ProgramHeader(objectId=$objectId, title=$title, accessibilityTitle=$accessibilityTitle, titleArtUrl=$titleArtUrl, primaryMeta=$primaryMeta, secondaryMeta=$secondaryMeta, tertiaryMeta=$tertiaryMeta, image=$image, shortDescription=$shortDescription)"
    }
}
