/*
 * Reads and writes one tracking template, made of an optional id and an optional template string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.TrackingTemplatesQuery.Template
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TemplateItemAdapter : Adapter<Template> {
  private val FIELD_NAMES = listOf("id", "template")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Template) {
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("template")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.template)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Template {
    var id: String? = null
    var template: String? = null
    while (true) {
      // Keys may come in either order. The first index outside 0 and 1 ends the object.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> template = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // There are no missingField checks, so an absent key gives null. For example, {"id":"a"}
          // yields Template("a", null).
          return Template(id, template)
        }
      }
    }
  }
}
