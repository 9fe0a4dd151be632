package app.graphql

import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object PaginatedItemsAdapter {
    val RESPONSE_NAMES: List<String> = listOf("paginatedItems")

    fun fromReader(reader: f_2, customScalarAdapters: w_2): VodPlaylist.OnPaginatedTileList {
        var _paginatedItems: VodPlaylist.PaginatedItems? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // If paginatedItems is absent it stays null. Unlike the __typename fields
                // elsewhere, there is no fallback call.
                0 -> _paginatedItems = b_2.b(i0_2(VodPlaylistPaginatedItemsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return VodPlaylist.OnPaginatedTileList(
                paginatedItems = _paginatedItems
        )
    }

    fun writeTo(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.OnPaginatedTileList) {
        // The name is written even when paginatedItems is null.
        writer.M1("paginatedItems")
        b_2.b(i0_2(VodPlaylistPaginatedItemsAdapter, false)).a(writer, customScalarAdapters, value.paginatedItems)
    }
}
