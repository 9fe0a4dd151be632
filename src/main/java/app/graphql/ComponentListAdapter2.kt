/*
 * Converts ContainerNavigationNested.Item, imported as ContainerNavigation, to and from JSON.
 * Reading takes __typename and components, rewinds, and then ItemStatusAdapter.read builds
 * containerNavigationItem from the whole object. Writing emits both keys and then lets
 * ItemStatusAdapter.write add its fields to the same object.
 */
package app.graphql

import app.graphql.ContainerNavigationNested as ContainerNavigation
import com.apollographql.apollo.api.*

object ComponentListAdapter2 : com.apollographql.apollo.api.Adapter<ContainerNavigation.Item> {
  // Indexes 0 and 1 select the branches in fromJson, so this list order must match them.
  val RESPONSE_KEYS = listOf("__typename", "components")
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ContainerNavigation.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("components")
    com.apollographql.apollo.api.ObjectAdapter(ActionAdapter2, true).list().nullable().toJson(writer, customScalarAdapters, value.components)
    // No name is written first, so these fields join the same object as __typename and components.
    ItemStatusAdapter.write(writer, customScalarAdapters, value.containerNavigationItem)
  }

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ContainerNavigation.Item {
    var typename: String? = null
    // The list may be null; its entries may not (ContainerNavigationNested.Item holds non-null components).
    var components: List<ContainerNavigation.Component>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> components = com.apollographql.apollo.api.ObjectAdapter(ActionAdapter2, true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the start of the object
    reader.rewind()
    val containerNavigationItem = ItemStatusAdapter.read(reader, customScalarAdapters)
    return ContainerNavigation.Item(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      components = components,
      containerNavigationItem = containerNavigationItem
    )
  }
}
