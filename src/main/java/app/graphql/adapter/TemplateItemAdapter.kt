package app.graphql.adapter

import app.queries.TrackingTemplatesQuery.Template
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Both fields are optional. Nulls are kept as they are and never passed to a missing-field check.
 */
internal object TemplateItemAdapter : Adapter<Template> {
  private val FIELD_NAMES = listOf("id", "template")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Template) {
    writer.M1("id")
    Adapters.f.toJson(writer, customScalarAdapters, value.id)
    writer.M1("template")
    Adapters.f.toJson(writer, customScalarAdapters, value.template)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Template {
    var id: String? = null
    var template: String? = null
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> id = Adapters.f.fromJson(reader, customScalarAdapters)
        1 -> template = Adapters.f.fromJson(reader, customScalarAdapters)
        else -> {
          // Any other index ends the object. A field missing from the JSON stays null, and no
          // exception is raised.
          return Template(id, template)
        }
      }
    }
  }
}
