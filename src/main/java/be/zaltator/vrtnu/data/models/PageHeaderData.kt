/*
 * Holds header display data; id, text and the metadata list are required, and the rest are
 * nullable.
 */
package be.zaltator.vrtnu.data.models

data class PageHeaderData(
    val id: String,
    val text: String,
    val description: String?,
    val titleArtSrc: String?,
    val image: Image?,
    val metadata: List<MetaData>,
    val label: String?,
) {
    companion object
}
