/*
 * Reads and writes a VodPlaylist.PaginatedItems whose only field is a nullable list of nullable
 * edges, each edge handled by NodeAdapter3 through a chain of Apollo adapters.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

internal object EdgesAdapter : a_2<VodPlaylist.PaginatedItems> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): VodPlaylist.PaginatedItems {
        var edges: List<VodPlaylist.Edge?>? = null
        // The loop ends once selectName gives no index in EDGES_NAMES, so edges stays null if the
        // key never appears.
        while (true) {
            when (reader.selectName(EDGES_NAMES)) {
                // The order of wrapping matters: the inner nullable admits null edges, list reads
                // the array, and the outer nullable admits a null list.
                0 -> edges = i0_2(NodeAdapter3, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VodPlaylist.PaginatedItems(edges)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.PaginatedItems) {
        // Writes only the key and its value; the enclosing object is left to the caller.
        writer.name("edges")
        i0_2(NodeAdapter3, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val EDGES_NAMES = listOf("edges")
}
