/*
 * Reads a tile list whose concrete kind is known only from its __typename, then fills the matching
 * branch of PagingData. fromJson first scans the object for __typename. For each of the two type
 * checks, it then rewinds the reader and hands the whole object to that branch's adapter. toJson
 * writes __typename and then the fields of whichever branches are set.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TileListAdapter2 : Adapter<PagingData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagingData {
        var typename: String? = null
        var staticTileList: PagingData.OnStaticTileList? = null
        var paginatedTileList: PagingData.OnPaginatedTileList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException directly here, rather than going
        // through missingField, and this happens before any branch is parsed.
        if (typename == null) throw IllegalStateException("__typename was not found")

        // For example, a __typename of "StaticTileList" fills onStaticTileList and leaves
        // onPaginatedTileList null. A typename matching neither check yields a PagingData with
        // only __typename set.
        if (possibleTypes("StaticTileList").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // rewind returns to the start of the current object, which the loop above has already
            // read past, so the branch adapter sees every field again.
            reader.rewind()
            staticTileList = TileListDataAdapter.readData(reader, customScalarAdapters)
        }

        if (possibleTypes("PaginatedTileList").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            paginatedTileList = ListTileAdapter.fromJson(reader, customScalarAdapters)
        }

        return PagingData(
            __typename = typename,
            onStaticTileList = staticTileList,
            onPaginatedTileList = paginatedTileList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PagingData,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val staticTileList = value.onStaticTileList
        if (staticTileList != null) {
            TileListDataAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = staticTileList)
        }

        val paginatedTileList = value.onPaginatedTileList
        if (paginatedTileList != null) {
            ListTileAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = paginatedTileList)
        }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
