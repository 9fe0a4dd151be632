/*
 * Models three ways to identify media for playback; JSON decoding goes through MediaIdSerializer
 * rather than a type discriminator.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MediaIdSerializer::class)
sealed interface MediaId {
    @Serializable
    @SerialName("be.zaltator.player.casting.model.MediaId.MediaReference")
    data class MediaReference(val mediaReference: String) : MediaId
    
    /**
     * Carries no field unique to it, so the serializer falls back to it when the other two keys
     * are absent.
     */
    @Serializable
    @SerialName("be.zaltator.player.casting.model.MediaId.ProductReference")
    data class ProductReference(val product: Product, val productSpecificId: String) : MediaId
    
    @Serializable
    @SerialName("be.zaltator.player.casting.model.MediaId.ExternalUrl")
    data class ExternalUrl(val contentUrl: String) : MediaId
}
