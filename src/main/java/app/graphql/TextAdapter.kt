/*
 * Reads and writes the BannerRichDescription of Banner2, whose single field, text, is required.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextAdapter : Adapter<Banner2.BannerRichDescription> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Banner2.BannerRichDescription {
        var text: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_76)) {
                // StringAdapter has no nullable wrapper, so text must be a string whenever it is
                // present.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object held no text name at all, the loop ends with text still null and
        // missingField is reached.
        return Banner2.BannerRichDescription(
            text = text ?: missingField(reader, "text"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Banner2.BannerRichDescription,
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_NAMES_76: List<String> = listOf(
        "text",
    )
}
