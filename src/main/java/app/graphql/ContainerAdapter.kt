/*
 * Converts a LabelMeta to and from JSON. fromJson first collects __typename from the current
 * object, then hands the same reader to NumericValueAdapter for the metadata. toJson writes the
 * fields back in that same order, with __typename first and then the metadata fields in the same
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ContainerAdapter : a_2<LabelMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: w_2,
    ): LabelMeta {
        reader.apply {
            var typename: String? = null
            while (true) {
                // Index 0 is the only match RESPONSE_NAMES offers, so any other result ends the
                // loop, and only __typename is read here.
                when (selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            i()

            val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
            // typename is still null when the key never appeared, and missingField then reports
            // __typename as a missing field instead of building a LabelMeta.
            return LabelMeta(
                typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                metaData = metaData
            )
        }
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LabelMeta,
    ) {
        writer.apply {
            name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // No key is written before the metadata, so its fields sit beside __typename in the
            // same JSON object.
            NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
        }
    }
}
