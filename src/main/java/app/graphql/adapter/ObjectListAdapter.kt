/*
 * Converts a Navigation between JSON and its model. fromJson fills four locals from whichever
 * listed names appear, in any order, and stops at the first selectName result outside 0 to 3.
 * toJson always writes all four names, so absent optional fields come back out as explicit nulls.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.adapter.ModeEnumAdapter
import app.components.BrandKind
import app.queries.NavigationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * Reads a Navigation object; only objectId is required, and the other three fields become null
 * whether absent or explicitly null.
 */
object ObjectListAdapter : Adapter<NavigationQuery.Navigation> {
  /**
   * Each position is the index selectName returns and that the when branches in fromJson test.
   */
  val RESPONSE_NAMES = listOf("objectId", "numItems", "theme", "nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.Navigation {
    var objectId: String? = null
    var numItems: Int? = null
    var theme: BrandKind? = null
    var nodes: List<NavigationQuery.Node>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> numItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // ModeEnumAdapter reads theme into a BrandKind; nullable lets a JSON null through as a
        // null theme.
        2 -> theme = ModeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The list itself may be null, but its elements are not wrapped in nullable; each one is
        // read by NavigationNodeAdapter2 through a buffered ObjectAdapter.
        3 -> nodes = ObjectAdapter(NavigationNodeAdapter2, true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField throws when objectId never appeared, so a Navigation never holds a null
    // objectId.
    return NavigationQuery.Navigation(
      objectId = objectId ?: missingField(reader, "objectId"),
      numItems = numItems,
      theme = theme,
      nodes = nodes
    )
  }

  /**
   * As a round trip example, reading {"objectId":"n1"} gives null numItems, theme and nodes, and
   * writing that back emits all four names with null for the last three.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.Navigation) {
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("numItems")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numItems)
    writer.name("theme")
    ModeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.theme)
    writer.name("nodes")
    ObjectAdapter(NavigationNodeAdapter2, true).list().nullable().toJson(writer, customScalarAdapters, value.nodes)
  }
}
