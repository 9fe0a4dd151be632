/*
 * Reads and writes NavigationQuery.Node, a navigation node whose shape depends on its __typename.
 * fromJson first collects __typename and objectId. For each of the three type conditions that
 * __typename satisfies, it rewinds the reader and lets the matching adapter read the same object
 * again: ChannelLinkAdapter, PageContentAdapter or PageFragmentAdapter. Any condition that does
 * not match leaves its field null. toJson writes the two common fields and then each non-null
 * fragment into the same object.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.NavigationQuery

object NavigationNodeAdapter2: Adapter<NavigationQuery.Node> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): NavigationQuery.Node {

        var typename: String? = null
        var objectId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // __typename must be known before any type condition can be evaluated. Its absence
        // therefore stops the read here with IllegalStateException rather than through
        // missingField.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each matching fragment is read from the same object again, so the reader goes back to its start.
        var onChannelsNavigationLeafNode: NavigationQuery.OnChannelsNavigationLeafNode? = null
        // possibleTypes(...).evaluate is true when typename is one of the listed types. For
        // example, typename "NavigationLeafNode" sets only onNavigationLeafNode and leaves the
        // other two fragment fields null.
        if (possibleTypes("ChannelsNavigationLeafNode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onChannelsNavigationLeafNode = ChannelLinkAdapter.read(reader, customScalarAdapters)
        }

        var onNavigationCompositeNode: NavigationQuery.OnNavigationCompositeNode? = null
        if (possibleTypes("NavigationCompositeNode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onNavigationCompositeNode = PageContentAdapter.fromJson(reader, customScalarAdapters)
        }

        var onNavigationLeafNode: NavigationQuery.OnNavigationLeafNode? = null
        if (possibleTypes("NavigationLeafNode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onNavigationLeafNode = PageFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        // If objectId is missing, missingField fails the read. The __typename check above already
        // guarantees that typename is non-null here.
        return NavigationQuery.Node(
            __typename = typename,
            objectId = objectId
                ?: missingField(reader, "objectId"),
            onChannelsNavigationLeafNode = onChannelsNavigationLeafNode,
            onNavigationCompositeNode = onNavigationCompositeNode,
            onNavigationLeafNode = onNavigationLeafNode
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: NavigationQuery.Node
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("objectId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        // Each fragment adapter is called only when its field is non-null. It adds its fields to
        // the same object as __typename and objectId.
        value.onChannelsNavigationLeafNode?.let { ChannelLinkAdapter.write(writer, customScalarAdapters, it) }
        value.onNavigationCompositeNode?.let { PageContentAdapter.toJson(writer, customScalarAdapters, it) }
        value.onNavigationLeafNode?.let { PageFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "objectId")
}
