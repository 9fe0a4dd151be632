/*
 * Reads and writes the container navigation item of the menu items query. The __typename and
 * components keys are read directly, and then the same object is read again by ActionItemAdapter2
 * to fill onePlayerMenuItem. readContainer therefore needs a reader that can go back to the start
 * of the current object. writeContainer writes its own two keys first and then hands the writer to
 * ActionItemAdapter2, so the fragment's keys land in the same JSON object.
 */
package app.graphql.adapter

import app.graphql.ActionItemAdapter2
import app.queries.OnePlayerMenuItemsQuery.OnContainerNavigationItem
import app.queries.OnePlayerMenuItemsQuery.ComponentWithFragments as TypedNode
import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ComponentsContainerAdapter {
  /**
   * The when branches below match on each name's position in this list, so reordering it means
   * renumbering them.
   */
  private val FIELD_NAMES = listOf("__typename", "components")
  fun readContainer(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnContainerNavigationItem {
    var typename: String? = null
    var components: List<TypedNode?>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        // Both the list and each of its elements may be null. Each element is wrapped with
        // buffered set to true so TypedNodeAdapter can rewind inside its own component.
        1 -> components = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedNodeAdapter,true)))).fromJson(reader, customScalarAdapters) as List<TypedNode?>?
          else->{
            // Rewind so the fragment fields are read from the same object
            reader.rewind()
            val onePlayerMenuItem=ActionItemAdapter2.fromJson(
              reader,customScalarAdapters)
            // The __typename check runs only after ActionItemAdapter2 has consumed the object. A
            // missing __typename still makes missingField throw, but only after the fragment was
            // parsed.
            if (typename == null) {
              missingField(reader, "__typename")
            }
            return OnContainerNavigationItem(typename, components, onePlayerMenuItem)
          }
      }
    }
  }

  fun writeContainer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContainerNavigationItem) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("components")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedNodeAdapter,true)))).toJson(writer, customScalarAdapters, value.components)
    ActionItemAdapter2.responseNames
    ActionItemAdapter2.toJson(writer,customScalarAdapters,value.onePlayerMenuItem)
  }
}
