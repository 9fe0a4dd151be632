package app.graphql.adapter

import app.graphql.ActionItemAdapter2
import app.queries.OnePlayerMenuItemsQuery.OnContainerNavigationItem
import app.media.f_2
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads a container navigation item together with the one-player menu item fragment from the same
 * object.
 */
internal object ComponentsContainerAdapter {
  private val FIELD_NAMES = listOf("__typename", "components")
  fun readContainer(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnContainerNavigationItem {
    var typename: String? = null
    var components: List<TypedNode?>? = null
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
        // Both the list and its entries may be null.
        1 -> components = Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(TypedNodeAdapter,true)))).fromJson(reader, customScalarAdapters) as List<TypedNode?>?
          else->{
            // Rewind so the fragment fields are read from the same object
            reader.i()
            // The fragment is parsed before __typename is checked, so it must stay after the
            // rewind above.
            val onePlayerMenuItem=ActionItemAdapter2.fromJson(
              reader,customScalarAdapters)
            if (typename == null) {
              f_2.Q(reader, "__typename")
            }
            return OnContainerNavigationItem(typename, components, onePlayerMenuItem)
          }
      }
    }
  }

  fun writeContainer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContainerNavigationItem) {
    writer.M1("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    writer.M1("components")
    Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(TypedNodeAdapter,true)))).toJson(writer, customScalarAdapters, value.components)
    ActionItemAdapter2.responseNames
    // Fragment fields are written into the same object after components, with no wrapping key.
    ActionItemAdapter2.toJson(writer,customScalarAdapters,value.onePlayerMenuItem)
  }
}
