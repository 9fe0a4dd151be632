/*
 * Reads a component that may also be a ContainerNavigationItem. __typename and componentId are
 * read first. If the type condition matches, the reader is rewound and ContainerAdapter reads the
 * same object again for the fragment fields. Writing emits the base fields and then, when present,
 * the fragment's fields into that same object.
 */
package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.NullableStringAdapter
import app.graphql.runtime.StringAdapter
import app.graphql.runtime.TypeConditions
import app.queries.ComponentQuery

object ContainerComponentAdapter: Adapter<ComponentQuery.Component> {
  val RESPONSE_NAMES = listOf("__typename", "componentId")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentQuery.Component {
    var __typename: String? = null
    var componentId: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> componentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename throws IllegalStateException here, before the type check that depends
    // on it.
    checkNotNull(__typename) { "__typename was not found" }
    return ComponentQuery.Component(
      __typename = __typename,
      componentId = componentId,
      onContainerNavigationItem = if (TypeConditions.matches(
          TypeConditions.condition("ContainerNavigationItem"), customScalarAdapters.typeNames,
          __typename, customScalarAdapters.objectTypes)) {
        // The loop above has already consumed keys, so the reader must go back to the first key.
        // Without the rewind, ContainerAdapter would miss any title or components that came before
        // the break.
        reader.rewind()
        ContainerAdapter.fromJson(reader, customScalarAdapters)
      } else null
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentQuery.Component) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("componentId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.componentId)
    // When the fragment is null nothing more is written, so a non-matching type round-trips with
    // only __typename and componentId.
    value.onContainerNavigationItem?.let {
      ContainerAdapter.toJson(writer, customScalarAdapters,
        it
      )
    }
  }

}
