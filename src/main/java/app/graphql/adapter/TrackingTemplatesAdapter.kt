package app.graphql.adapter

import app.queries.TrackingTemplatesQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

public object TrackingTemplatesAdapter : a_2<TrackingTemplatesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("trackingTemplates")

  override fun b(reader: f_2, customScalarAdapters: w_2): TrackingTemplatesQuery.Data {
    var trackingTemplates: TrackingTemplatesQuery.TrackingTemplates2? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        // This wrapper passes false where the sibling page adapters pass true. The write in a must
        // pass the same value.
        0 -> trackingTemplates = b_2.b(i0_2(TemplatesAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // trackingTemplates is null when its key never appears.
    return TrackingTemplatesQuery.Data(
      trackingTemplates = trackingTemplates
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: TrackingTemplatesQuery.Data) {
    writer.M1("trackingTemplates")
    b_2.b(i0_2(TemplatesAdapter, false)).a(writer, customScalarAdapters, value.trackingTemplates)
  }
}
