/*
 * Converts PaginatedTileList.PaginatedItems, an object with __typename whose remaining fields
 * belong to a fragment that PageConnectionAdapter2 parses and writes in the same JSON object.
 */
package app.graphql

import com.apollographql.apollo.api.*
object TypenameHolderAdapter : com.apollographql.apollo.api.Adapter<PaginatedTileList.PaginatedItems> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: PaginatedTileList.PaginatedItems) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the object being written.
        PageConnectionAdapter2.apply {
            writeInto(writer, customScalarAdapters, value.paginatedListItems)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PaginatedTileList.PaginatedItems {
        var typename: String? = null
        loop@while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.rewind()

        // The fragment adapter reads from the object's start, so it also sees __typename and every
        // other field.
        val paginatedListItems = PageConnectionAdapter2.fromJson(reader, customScalarAdapters)
        // The check comes after the fragment read, so a missing __typename is only reported once
        // PageConnectionAdapter2 has parsed the object.
        if (typename == null) com.apollographql.apollo.api.missingField(reader, "__typename")


        return PaginatedTileList.PaginatedItems(typename, paginatedListItems)
    }
}
