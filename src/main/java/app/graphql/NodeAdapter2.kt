/*
 * Reads and writes an AodPlaylistItems.Edge, an object with a single optional node field that
 * TileAdapter14 parses.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object NodeAdapter2 : a_2<AodPlaylistItems.Edge> {

    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): AodPlaylistItems.Edge {
        var node: AodPlaylistItems.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The node goes through an ObjectAdapter with buffering on, which lets the wrapped
                // adapter re-read the object. A JSON null or an absent key both leave node null,
                // since this field has no missingField check.
                0 -> node = i0_2(TileAdapter14, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AodPlaylistItems.Edge(
            node = node
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AodPlaylistItems.Edge
    ) {
        writer.name("node")
        i0_2(TileAdapter14, true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
