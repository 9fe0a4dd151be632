/*
 * Converts EpgPageQuery.Previous: a __typename plus an optional PaginatedTileList, read by
 * TileAdapter4.fromReader and written by TileAdapter4.writeTo. fromJson must know the typename
 * before choosing, so it throws when __typename is absent. It parses the tile list only for the
 * PaginatedTileList type. toJson adds the list's fields beside __typename only when the list is
 * present.
 */
package app.graphql.adapter

import app.graphql.PaginatedTileList
import app.graphql.TileAdapter4
import app.queries.EpgPageQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object PaginatedTileListAdapter2 : a_2<EpgPageQuery.Previous> {
    val responseNames = listOf(
        "__typename",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): EpgPageQuery.Previous {
        var typename: String? = null
        var paginatedTileList: PaginatedTileList? = null

        while (true) {
            when (reader.selectName(
                responseNames,
            )) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // For example, typename "PaginatedTileList" rewinds and fills paginatedTileList. Any other
        // typename skips the read and returns the object with paginatedTileList null.
        if (possibleTypes("PaginatedTileList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind puts the reader back at the start of the object, ahead of the fields the
            // scan skipped.
            reader.rewind()
            paginatedTileList = TileAdapter4.fromReader(
                reader,
                customScalarAdapters,
            )
        }

        return EpgPageQuery.Previous(

            __typename = typename,
            paginatedTileList = paginatedTileList,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: EpgPageQuery.Previous ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.paginatedTileList?.let { TileAdapter4.writeTo(writer, customScalarAdapters, it) }
    }
}
