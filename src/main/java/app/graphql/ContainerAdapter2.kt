/*
 * Converts a PaginatedComponentsData.Node to and from JSON by pairing its __typename with
 * component data that ItemAdapter2 reads from the same JSON object. fromJson scans the object for
 * __typename, rewinds, and lets ItemAdapter2 read the object again from its start. toJson writes
 * __typename and then passes the components to ItemAdapter2, which writes into the same object, so
 * the caller must already have opened it.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContainerAdapter2 : Adapter<PaginatedComponentsData.Node> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginatedComponentsData.Node {
        // Stays null when the object has no __typename; the loop ends as soon as selectName gives
        // anything other than index 0.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scan above has moved the reader past fields that ItemAdapter2 needs, so the reader
        // goes back to the start of the object before that call.
        reader.rewind()
        // ItemAdapter2 reads __typename again from this object and fails its check when it is
        // missing, so that failure comes before the missingField fallback below.
        val components = ItemAdapter2.fromJson(reader, customScalarAdapters)

        return PaginatedComponentsData.Node(
            __typename = __typename ?: missingField(reader, "__typename"),
            dynamicPageComponents = components
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaginatedComponentsData.Node
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the component fields go into the object that
        // already holds __typename.
        ItemAdapter2.toJson(writer, customScalarAdapters, value.dynamicPageComponents)
    }

    private val typenameFields =
        listOf("__typename")
}
