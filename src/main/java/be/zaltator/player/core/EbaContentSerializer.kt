/*
 * Serializes nested string-keyed maps of arbitrary values by turning each inner map into a list of
 * key and string entries inside a surrogate, then reverses this on reading. Every value is written
 * as a string, so on reading only "medialength" regains a type (Int) and every other value comes
 * back as a String or null.
 */
package be.zaltator.player.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class EbaContentSerializer : KSerializer<Map<String, Map<String, Any?>>> {
    /**
     * Borrowed from the surrogate, since the surrogate's shape is what actually gets written.
     */
    override val descriptor: SerialDescriptor = EbaContextsSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Map<String, Map<String, Any?>> {
        val surrogate = decoder.decodeSerializableValue(EbaContextsSurrogate.serializer())

        // Convert the surrogate back to the original format
        return surrogate.entries.mapValues { (_, contextEntries) ->
            contextEntries.associate {
                // For example, 300 is written as "300" and read back as 300; a string here that is
                // not an integer makes toInt throw.
                val value = if (it.key == "medialength") {
                    it.value?.toInt()
                } else {
                    it.value
                }
                it.key to value
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Map<String, Any?>>) {
        val surrogate = EbaContextsSurrogate(
            entries = value.mapValues { (_, contextMap) ->
                contextMap.map { (key, v) ->
                    val valueAsString: String? = if (v != null) {
                        // Uses toString, so a Double 1.5 is stored as "1.5" and read back as that
                        // String.
                        v.toString()
                    } else {
                        null
                    }
                    EbaContextEntry(key, valueAsString)
                }
            }
        )
        encoder.encodeSerializableValue(EbaContextsSurrogate.serializer(), surrogate)
    }
}
