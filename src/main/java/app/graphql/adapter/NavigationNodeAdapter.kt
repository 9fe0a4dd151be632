/*
 * Maps a navigation Node1 to and from JSON. It reads __typename first and, only when that type is
 * NavigationLeafNode, re-reads the same object through ContentAdapter4 into navigationLeafNode.
 * toJson writes __typename and adds the fragment's fields only when the fragment is present.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ContentAdapter4
import app.graphql.NavigationLeafNode
import app.queries.NavigationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object NavigationNodeAdapter : Adapter<NavigationQuery.Node1> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.Node1 {
    var __typename: String? = null
    var navigationLeafNode: NavigationLeafNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename fails here with an IllegalStateException rather than through
    // missingField, before any type check.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // evaluate passes only when __typename is one of the listed types. So "NavigationLeafNode"
    // fills navigationLeafNode, while any other name leaves it null and skips the rewind.
    if (
      possibleTypes(
        "NavigationLeafNode",
      ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      navigationLeafNode = ContentAdapter4.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
    }


    return NavigationQuery.Node1(
      __typename = __typename,
      navigationLeafNode = navigationLeafNode
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.Node1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.navigationLeafNode?.let { ContentAdapter4.toJson(writer, customScalarAdapters, it) }
  }
}
