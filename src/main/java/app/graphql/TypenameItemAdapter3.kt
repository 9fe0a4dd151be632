/*
 * Builds TrackingData from a typename and EbaTrackingData taken from the same reader through
 * DataPerTriggerAdapter.readData. That call collects data and perTrigger until its name lookup
 * returns something other than 0 or 1.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypenameItemAdapter3 : a_2<TrackingData> {
  override fun b(
    reader: f_2,
    customScalarAdapters: w_2,
  ): TrackingData {
    var typename: String? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.i()
    val data = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
    // If typename is still null after the loop, av.f_2.Q is called with the reader and
    // "__typename" to fill it.
    return TrackingData(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      ebaTrackingData = data,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: TrackingData,
  ) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    DataPerTriggerAdapter.RESPONSE_NAMES.also {
      DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
