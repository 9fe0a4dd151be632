/*
 * Turns one navigation node object into PillNavigationQuery.Node and back. fromJson reads
 * __typename, objectId and content in a single pass and requires __typename. Only when __typename
 * names the NavigationSelectNode type does it rewind and reread the whole object through
 * TitledOptionsAdapter (imported as OnNavigationSelectNodeAdapter). NodesResponseAdapter wraps
 * this adapter in a buffered ObjectAdapter, and that buffering gives the rewind an object start to
 * return to.
 */
package app.graphql.adapter

import app.queries.PillNavigationQuery
import com.apollographql.apollo.api.*
import app.graphql.adapter.TileAdapter as ContentAdapter
import app.graphql.adapter.TitledOptionsAdapter as OnNavigationSelectNodeAdapter

object NavigationSelectNodeAdapter : com.apollographql.apollo.api.Adapter<PillNavigationQuery.Node> {
    /**
     * The order fixes the when indices: 0 is __typename, 1 is objectId and 2 is content.
     */
    val FIELD_NAMES = listOf<String>(
        "__typename",
        "objectId",
        "content",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): PillNavigationQuery.Node {
        var typename: String? = null
        var objectId: String? = null
        var content: PillNavigationQuery.Content? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                // content goes through TileAdapter (imported as ContentAdapter) unbuffered; a JSON
                // null or an absent field leaves it null.
                2 -> content = com.apollographql.apollo.api.ObjectAdapter(ContentAdapter, false).nullable()
                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This throws IllegalStateException before objectId is checked, so a node that lacks both
        // fields reports the missing typename.
        check(typename != null) {
          "__typename was not found"
        }
        var onNavigationSelectNode: PillNavigationQuery.OnNavigationSelectNode? = null
        // The NavigationSelectNode fragment is only read when the type matches
        if (possibleTypes("NavigationSelectNode").evaluate(
          customScalarAdapters.falseVariables, 
          typename
, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The loop above has already moved past every field, so the fragment adapter needs the
            // object start again.
            reader.rewind()
            onNavigationSelectNode = OnNavigationSelectNodeAdapter.fromJson(reader, customScalarAdapters)
        }
        return PillNavigationQuery.Node(
            objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
            __typename = typename,
            content = content,
            onNavigationSelectNode = onNavigationSelectNode
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: PillNavigationQuery.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("objectId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("content")
        com.apollographql.apollo.api.ObjectAdapter(ContentAdapter, false).nullable().toJson(writer, customScalarAdapters, value.content)
        // The fragment is written only when present, and it adds its fields to the same object
        // after content.
        value.onNavigationSelectNode?.let { onNavigationSelectNode ->
            OnNavigationSelectNodeAdapter.toJson(writer, customScalarAdapters, onNavigationSelectNode)
        }
    }
}
