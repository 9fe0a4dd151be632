/*
 * Reads and writes EpgPageQuery.Next: a __typename plus an optional PaginatedTileList fragment.
 * fromJson reads __typename. Only when that satisfies the PaginatedTileList type condition does it
 * rewind and have TileAdapter4 read the same object. toJson writes __typename and, when the
 * fragment is present, lets TileAdapter4 add its fields to that object.
 */
package app.graphql.adapter

import app.graphql.PaginatedTileList
import app.graphql.TileAdapter4
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.EpgPageQuery

object PaginatedTileListAdapter: Adapter<EpgPageQuery.Next> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): EpgPageQuery.Next {

        var tileList: PaginatedTileList? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type condition below needs __typename, so a missing one stops the read with
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // The fragment is read from the same object again, so the reader goes back to its start.
        if (possibleTypes("PaginatedTileList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            tileList = TileAdapter4.fromReader(reader, customScalarAdapters)
        }

        // For any typename outside the PaginatedTileList condition, paginatedTileList stays null.
        return EpgPageQuery.Next(
            __typename = typename,

            paginatedTileList = tileList
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: EpgPageQuery.Next) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The local holds a single read of the property, used for both the null check and the
        // writeTo call.
        val tileList = value.paginatedTileList
        if (tileList != null) {
            TileAdapter4.writeTo(writer, customScalarAdapters, tileList)
        }

    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
