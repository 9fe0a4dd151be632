/*
 * Converts between a JSON object holding a single src string and IconValue.SrcSet.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SourceAdapter2 : Adapter<IconValue.SrcSet> {

    val RESPONSE_NAMES = listOf(
        "src",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconValue.SrcSet {
        var src: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-null variant, unlike the nullable string adapters used
                // by the other adapters here.
                0 -> src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no src name appeared in the object, parsing ends in an exception, so no SrcSet is
        // ever built with a null src.
        if(src == null){
            missingField(reader, "src")
            throw NullPointerException()
        }

        return IconValue.SrcSet(
            src = src
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconValue.SrcSet) {
        // Writes only the src name; the caller opens and closes the enclosing object.
        writer.name("src")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
}
