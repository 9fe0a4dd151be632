/*
 * Maps a background image object, which holds only an optional templateUrl, to
 * NoContent2.BackgroundImage and back.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TemplateUrlAdapter17 : Adapter<NoContent2.BackgroundImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoContent2.BackgroundImage {
        var templateUrl: String? = null
        while (true) {
            // selectName skips any name other than templateUrl, and the loop ends at the object's
            // close, leaving templateUrl null if it never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NoContent2.BackgroundImage(
            templateUrl = templateUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoContent2.BackgroundImage) {
        // The name is always written, with a JSON null when templateUrl is null.
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }

    val RESPONSE_NAMES = listOf("templateUrl")
}
