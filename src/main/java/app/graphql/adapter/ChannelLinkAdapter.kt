/*
 * Reads and writes the ChannelsNavigationLeafNode fragment of a navigation node: a required
 * channelLinkTemplate string and an optional content object handled by
 * NavigationNodeTypenameAdapter. NavigationNodeAdapter2 calls read after rewinding to the node's
 * start. It calls write while writing the node object, and neither method opens or closes a JSON
 * object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.NavigationQuery

object ChannelLinkAdapter {
    fun read(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): NavigationQuery.OnChannelsNavigationLeafNode {

        var channelLinkTemplate: String? = null
        var content: NavigationQuery.Content? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Branch indexes are positions in RESPONSE_NAMES: 0 is channelLinkTemplate and 1
                // is content.
                0 -> channelLinkTemplate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = Adapters.nullable(NullableAdapter(NavigationNodeTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If channelLinkTemplate is missing, missingField fails the read. content may stay null.
        return NavigationQuery.OnChannelsNavigationLeafNode(
            channelLinkTemplate = channelLinkTemplate ?: missingField(reader, "channelLinkTemplate"),
            content = content
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: NavigationQuery.OnChannelsNavigationLeafNode) {
        writer.name("channelLinkTemplate")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelLinkTemplate)
        writer.name("content")

        Adapters.nullable(NullableAdapter(NavigationNodeTypenameAdapter, true))
            .toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf("channelLinkTemplate", "content")
}
