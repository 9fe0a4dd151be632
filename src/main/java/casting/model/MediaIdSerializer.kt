/*
 * Decodes MediaId JSON by the keys present in the object, so the payload needs no type
 * discriminator.
 */
package casting.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object MediaIdSerializer : JsonContentPolymorphicSerializer<MediaId>(MediaId::class) {
    // Picks the subtype by the field that only it carries.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MediaId> {
        val keys = element.jsonObject.keys
        // contentUrl wins over mediaReference when both appear; any other object, even an empty
        // one, decodes as ProductReference.
        return when {
            "contentUrl" in keys -> MediaId.ExternalUrl.serializer()
            "mediaReference" in keys -> MediaId.MediaReference.serializer()
            else -> MediaId.ProductReference.serializer()
        }
    }
}
