/*
 * Converts the two-level map to and from EbaContextsSurrogate, writing each inner value as its
 * toString() text while null stays null. On reading, only the "medialength" key is turned back
 * into an Int, so any other non-string value comes back as a string.
 */
package app.player

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class EbaContextsSerializer : KSerializer<Map<String, Map<String, Any?>>> {
    override val descriptor: SerialDescriptor = EbaContextsSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Map<String, Map<String, Any?>> {
        val surrogate = decoder.decodeSerializableValue(EbaContextsSurrogate.serializer())
        // A medialength that is not numeric makes toInt throw NumberFormatException.
        return surrogate.entries.mapValues { (_, entries) ->
            entries.associate { entry ->
                entry.key to
                    (if (entry.key == "medialength") entry.value?.toInt() else entry.value)
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Map<String, Any?>>) {
        val surrogate =
            EbaContextsSurrogate(
                entries =
                    value.mapValues { (_, inner) ->
                        inner.map { (k, v) -> EbaContextEntry(k, v?.toString()) }
                    }
            )
        encoder.encodeSerializableValue(EbaContextsSurrogate.serializer(), surrogate)
    }
}
