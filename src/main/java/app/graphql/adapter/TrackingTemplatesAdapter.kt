/*
 * Reads and writes TrackingTemplatesQuery's top-level data, delegating the optional
 * trackingTemplates object to TemplatesAdapter through a nullable ObjectAdapter.
 */
package app.graphql.adapter

import app.queries.TrackingTemplatesQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object TrackingTemplatesAdapter : a_2<TrackingTemplatesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("trackingTemplates")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): TrackingTemplatesQuery.Data {
    var trackingTemplates: TrackingTemplatesQuery.TrackingTemplates? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the page adapters, this ObjectAdapter is not buffered, so TemplatesAdapter reads
        // straight from the stream. An absent or null trackingTemplates leaves the field null.
        0 -> trackingTemplates = i0_2(TemplatesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TrackingTemplatesQuery.Data(
      trackingTemplates = trackingTemplates
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: TrackingTemplatesQuery.Data) {
    writer.name("trackingTemplates")
    // Writing uses the same unbuffered wrapper and emits null when trackingTemplates is null.
    i0_2(TemplatesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.trackingTemplates)
  }
}
