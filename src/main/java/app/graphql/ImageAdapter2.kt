package app.graphql

/**
 * Both fields are optional; a key missing from the response leaves its field null.
 */
object ImageAdapter2 : qh.a_2<TitleArtFragment.TitleArt> {
  val RESPONSE_KEYS = listOf("templateUrl", "alt")
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TitleArtFragment.TitleArt) {
    writer.M1("templateUrl")
    qh.b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    writer.M1("alt")
    qh.b_2.f.a(writer, customScalarAdapters, value.alt)
  }

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TitleArtFragment.TitleArt {
    var templateUrl: String? = null
    var alt: String? = null
    // The loop ends on any result other than 0 or 1.
    while (true) {
      when (reader.u1(RESPONSE_KEYS)) {
        0 -> templateUrl = qh.b_2.f.b(reader, customScalarAdapters)
        1 -> alt = qh.b_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return TitleArtFragment.TitleArt(
      templateUrl = templateUrl,
      alt = alt,
    )
  }
}
