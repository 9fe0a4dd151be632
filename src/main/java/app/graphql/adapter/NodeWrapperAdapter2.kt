/*
 * Converts StoryPageQuery.Edge, an object whose one field, node, is read and written by
 * StoryTileAdapter2 through a nullable ObjectAdapter. fromJson leaves node null when the field is
 * missing or JSON null. toJson always writes the node name, with null as its value when value.node
 * is null.
 */
package app.graphql.adapter

import app.queries.StoryPageQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object NodeWrapperAdapter2 : a_2<StoryPageQuery.Edge> {
    val responseNames = listOf(
        "node",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): StoryPageQuery.Edge {
        var node: StoryPageQuery.Node? = null

        while (true) {
            when (reader.selectName(
                responseNames,
            )) {
                // The true argument makes ObjectAdapter buffer the node object, so the wrapped
                // adapter may read it more than once.
                0 -> node = i0_2(StoryTileAdapter2, true).nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return StoryPageQuery.Edge(
            node = node,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: StoryPageQuery.Edge) {
        writer.name("node")
        i0_2(StoryTileAdapter2, true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.node,
        )
    }
}
