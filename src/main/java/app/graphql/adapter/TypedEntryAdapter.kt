/*
 * Builds StoryPageQuery.TrackingData in two passes over one object. b first scans for __typename,
 * then the reader is sent back and DataPerTriggerAdapter.readData parses the full object as the
 * ebaTrackingData fragment. a writes __typename and then lets DataPerTriggerAdapter.writeData add
 * its fields to the same object.
 */
package app.graphql.adapter

import app.graphql.DataPerTriggerAdapter
import app.queries.StoryPageQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

public object TypedEntryAdapter : a_2<StoryPageQuery.TrackingData> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): StoryPageQuery.TrackingData {
    var typename: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment adapter reads the object from its start
    reader.i()

    // This read happens before the __typename fallback below, so a missing __typename is handled
    // only after the fragment has been parsed.
    val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
    return StoryPageQuery.TrackingData(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      ebaTrackingData = ebaTrackingData
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: StoryPageQuery.TrackingData) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }
}
