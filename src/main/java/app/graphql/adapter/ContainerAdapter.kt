/*
 * Converts the ContainerNavigationItem fragment of ComponentQuery, which has an optional title and
 * an optional list of modules parsed by ModuleFragmentAdapter. ContainerComponentAdapter calls
 * fromJson after rewinding the reader. This adapter therefore reads the same object that has
 * already given __typename and componentId, and it picks out only the keys it knows.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import app.graphql.runtime.ObjectAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import app.queries.ComponentQuery

object ContainerAdapter: Adapter<ComponentQuery.OnContainerNavigationItem> {

  val RESPONSE_NAMES = listOf("title", "components")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentQuery.OnContainerNavigationItem {
    var title: String? = null
    var components: List<ComponentQuery.Component1?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // There are two nullable layers here: the whole list may be null, and so may each element.
        // For example, [null, {...}] yields a two-element list whose first entry is null.
        1 -> components = nullable(list(nullable(ObjectAdapter(ModuleFragmentAdapter, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are optional, so no missingField check happens before the model is built.
    return ComponentQuery.OnContainerNavigationItem(
      title = title,
      components = components
    )
  }

  /**
   * Writes the same two keys in RESPONSE_NAMES order, with no object braces of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentQuery.OnContainerNavigationItem) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("components")
    nullable(list(nullable(ObjectAdapter(ModuleFragmentAdapter, true)))).toJson(writer, customScalarAdapters, value.components)
  }

}
