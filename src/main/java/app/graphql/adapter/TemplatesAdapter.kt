/*
 * Reads and writes the tracking templates of the tracking templates query as a nullable list of
 * Template. TemplateItemAdapter reads and writes each element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.TrackingTemplatesQuery.Template
import app.queries.TrackingTemplatesQuery.TrackingTemplates as TrackingTemplates2
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TemplatesAdapter : Adapter<TrackingTemplates2> {
  private val FIELD_NAMES = listOf("templates")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingTemplates2) {
    writer.name("templates")
    // Elements are wrapped with buffered set to false because TemplateItemAdapter reads straight
    // through without rewinding.
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TemplateItemAdapter,false)))).toJson(writer, customScalarAdapters, value.templates)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingTemplates2 {
    var templates: List<Template?>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> templates = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TemplateItemAdapter,false)))).fromJson(reader, customScalarAdapters) as List<Template?>?
        else -> {
          // Null entries are dropped, so [t1, null, t2] becomes [t1, t2]. A list that stays null
          // because its key was absent or null passes through as null.
          return TrackingTemplates2(templates?.filterNotNull())
        }
      }
    }
  }
}
