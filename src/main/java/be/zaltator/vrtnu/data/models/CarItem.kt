/*
 * Describes one browsable or playable car entry; every field is nullable, so readers must handle a
 * missing id, media URI or type.
 */
package be.zaltator.vrtnu.data.models

data class CarItem(
    val id: String?,
    val analytics: CarAnalytics?,
    val audioType: CarAudioType?,
    val imageUrl: String?,
    val mediaUri: String?,
    val subtitle: String?,
    val title: String?,
    val imageIcon: String?,
    val contentType: CarItemContentType?,
    val channelCode: String?,
    val groupTitle: String?,
    val pageId: String?,
)
