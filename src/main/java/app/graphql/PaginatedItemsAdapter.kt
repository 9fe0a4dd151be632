/*
 * Reads and writes the paginatedItems field of VodPlaylist.OnPaginatedTileList, handing the nested
 * object to EdgesAdapter under its imported alias. It is a plain object rather than an adapter, so
 * a caller that has already opened the enclosing JSON object calls fromReader or writeTo on it.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import app.graphql.EdgesAdapter as VodPlaylistPaginatedItemsAdapter

object PaginatedItemsAdapter {
    val RESPONSE_NAMES: List<String> = listOf("paginatedItems")

    fun fromReader(reader: f_2, customScalarAdapters: w_2): VodPlaylist.OnPaginatedTileList {
        var _paginatedItems: VodPlaylist.PaginatedItems? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent or null paginatedItems leaves the property null; no missingField check
                // applies here.
                0 -> _paginatedItems = i0_2(VodPlaylistPaginatedItemsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VodPlaylist.OnPaginatedTileList(
                paginatedItems = _paginatedItems
        )
    }

    fun writeTo(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.OnPaginatedTileList) {
        writer.name("paginatedItems")
        i0_2(VodPlaylistPaginatedItemsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.paginatedItems)
    }
}
