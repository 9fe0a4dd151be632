/*
 * Wraps the single "component" field of ComponentQuery's data. The object is handed to
 * ContainerComponentAdapter through a nullable ObjectAdapter, both when reading and when writing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ObjectAdapter
import com.apollographql.apollo.api.nullable
import app.queries.ComponentQuery

object ComponentWrapperAdapter: Adapter<ComponentQuery.ComponentData> {

  /**
   * This is the only recognised key. Index 0 stores the component, and any other key ends the read
   * loop.
   */
  val RESPONSE_NAMES = listOf("component")

  /**
   * Returns ComponentData with a null component when the key is absent or holds JSON null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentQuery.ComponentData {
    var component: ComponentQuery.Component? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> component = nullable(ObjectAdapter(ContainerComponentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComponentQuery.ComponentData(
      component = component
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentQuery.ComponentData) {
    writer.name("component")
    nullable(ObjectAdapter(ContainerComponentAdapter, true)).toJson(writer, customScalarAdapters, value.component)
  }

}
