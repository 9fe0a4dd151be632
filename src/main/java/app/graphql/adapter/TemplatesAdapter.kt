package app.graphql.adapter

import app.queries.TrackingTemplatesQuery.Template
import app.queries.TrackingTemplatesQuery.TrackingTemplates2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Wraps the list of tracking templates.
 */
internal object TemplatesAdapter : Adapter<TrackingTemplates2> {
  private val FIELD_NAMES = listOf("templates")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingTemplates2) {
    writer.M1("templates")
    // The list and its entries may both be null. Read and write use the same adapter chain, so
    // change both together.
    Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(TemplateItemAdapter,false)))).toJson(writer, customScalarAdapters, value.templates)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingTemplates2 {
    var templates: List<Template?>? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> templates = Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(TemplateItemAdapter,false)))).fromJson(reader, customScalarAdapters) as List<Template?>?
        else -> {
          // Nothing is required, so a missing templates key gives a null list, not an empty one.
          return TrackingTemplates2(templates)
        }
      }
    }
  }
}
