/*
 * Converts TrackingFragment.TrackingData to and from JSON: writing handles the typename and then
 * DataPerTriggerAdapter.writeData for ebaTrackingData; reading loops over TYPENAME_KEYS for the
 * typename, then DataPerTriggerAdapter.readData builds ebaTrackingData from the same object.
 */
package app.graphql

object TrackingWrapperAdapter : qh.a_2<TrackingFragment.TrackingData> {
  val TYPENAME_KEYS = listOf("__typename")
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TrackingFragment.TrackingData) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    // ebaTrackingData goes straight to the writer with no key of its own.
    DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TrackingFragment.TrackingData {
    var typename: String? = null
    while (true) {
      when (reader.u1(TYPENAME_KEYS)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the start of the object
    reader.i()
    val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
    return TrackingFragment.TrackingData(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      ebaTrackingData = ebaTrackingData
    )
  }
}
