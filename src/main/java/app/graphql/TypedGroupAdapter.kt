package app.graphql

object TypedGroupAdapter : qh.a_2<PodcastEpisodeTile.TrackingData> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      PodcastEpisodeTile.TrackingData {
    var typeName: String? = null

    // Only __typename is listed, so the loop ends at the first other field or at the end of the
    // object.
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.i()
    // The tracking data follows __typename here and in a; both methods must keep this order.
    val ebaTrackingData = DataPerTriggerAdapter.b(reader, customScalarAdapters)

    // If no __typename was read, av.f_2.Q supplies the required non-null typeName.
    return PodcastEpisodeTile.TrackingData(
      typeName = typeName ?: av.f_2.Q(reader, "__typename"),
      ebaTrackingData = ebaTrackingData,
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: PodcastEpisodeTile.TrackingData,
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
    DataPerTriggerAdapter.a(writer, customScalarAdapters, value.ebaTrackingData)
  }
}
