package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PageConnectionAdapter2 : Adapter<PaginatedListItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedListItems {
        var edges: List<PaginatedListItems.Edge>? = null
        var pageInfo: PaginatedListItems.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list may be null, its edges not (PaginatedListItems); the chain wraps the element adapter
                // first, then builds the list, then makes the list itself nullable.
                0 -> edges = TypenameAdapter5.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = TypenameRowAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PaginatedListItems(
            edges = edges,
            pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedListItems) {
        writer.name("edges")
        TypenameAdapter5.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        TypenameRowAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * selectName returns indices in this order, so reordering it requires renumbering the when
     * branches.
     */
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    /** The names the list holders call this adapter by: the same read and write as the Adapter members. */
    fun readPageConnection(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedListItems =
        fromJson(reader, customScalarAdapters)

    fun writePageConnection(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedListItems) =
        toJson(writer, customScalarAdapters, value)

    fun writeInto(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedListItems) =
        toJson(writer, customScalarAdapters, value)
}
