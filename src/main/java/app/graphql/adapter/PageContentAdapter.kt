/*
 * Parses and writes the NavigationCompositeNode fragment of NavigationQuery. It holds optional
 * content read by TypenameTileAdapter, a required list of nodes read by NavigationNodeAdapter, and
 * an optional title. Reading stops at the first unlisted key, and only nodes is checked for
 * presence before the model is built.
 */
package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import app.graphql.runtime.ObjectAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.*
import app.queries.NavigationQuery

object PageContentAdapter: Adapter<NavigationQuery.OnNavigationCompositeNode> {
  /**
   * The indices 0, 1 and 2 from selectName stand for content, nodes and title.
   */
  val RESPONSE_NAMES = listOf("content", "nodes", "title")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.OnNavigationCompositeNode {
    var content: NavigationQuery.Content1? = null
    var nodes: List<NavigationQuery.Node1>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = nullable(ObjectAdapter(TypenameTileAdapter, true)).fromJson(reader, customScalarAdapters)
        // Neither the list nor its items are wrapped in nullable, so every element must be an
        // object, unlike the optional content field above.
        1 -> nodes = list(ObjectAdapter(NavigationNodeAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the nodes key never appeared, missingField is reached instead of building the node. A
    // composite node is never returned without its node list.
    return NavigationQuery.OnNavigationCompositeNode(
      content = content,
      nodes = nodes ?: missingField(reader, "nodes"),
      title = title
    )
  }

  /**
   * Writes all three keys. content and title may come out as null, while nodes is always written
   * as an array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.OnNavigationCompositeNode) {
    writer.name("content")
    nullable(ObjectAdapter(TypenameTileAdapter, true)).toJson(writer, customScalarAdapters, value.content)
    writer.name("nodes")
    list(ObjectAdapter(NavigationNodeAdapter, true)).toJson(writer, customScalarAdapters, value.nodes)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

}
