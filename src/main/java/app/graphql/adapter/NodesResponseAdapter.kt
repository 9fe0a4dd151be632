/*
 * Maps PillNavigationQuery.Navigation to and from an object whose nodes field is a list of node
 * objects, and NavigationSelectNodeAdapter handles each of those objects.
 */
package app.graphql.adapter

import app.queries.PillNavigationQuery
import com.apollographql.apollo.api.*

object NodesResponseAdapter : com.apollographql.apollo.api.Adapter<PillNavigationQuery.Navigation> {
    val NODE_FIELD_NAMES = listOf<String>(
        "nodes",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): PillNavigationQuery.Navigation {
        var nodes: List<PillNavigationQuery.Node>? = null
        while (true) {
            when (reader.selectName(NODE_FIELD_NAMES)) {
                // Buffering each element (true) is what lets NavigationSelectNodeAdapter.fromJson
                // call reader.rewind(). Neither the list nor its elements are wrapped in
                // nullable().
                0 -> nodes =
                    com.apollographql.apollo.api.ObjectAdapter(NavigationSelectNodeAdapter, true).list()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // An object with no nodes field makes missingField throw; an empty array gives an empty
        // nodes list.
        return PillNavigationQuery.Navigation(
            nodes = nodes ?: com.apollographql.apollo.api.missingField(reader, "nodes")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: PillNavigationQuery.Navigation
    ) {
        writer.name("nodes")
        com.apollographql.apollo.api.ObjectAdapter(NavigationSelectNodeAdapter, true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
