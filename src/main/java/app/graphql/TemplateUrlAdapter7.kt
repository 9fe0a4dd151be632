/*
 * Converts a live stream tile's image object, whose one field is templateUrl, between JSON and
 * LiveStreamTile.Image2.
 */
package app.graphql

object TemplateUrlAdapter7 : qh.a_2<LiveStreamTile.Image2> {
  val FIELD_NAMES: List<String> = listOf("templateUrl")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): LiveStreamTile.Image2 {
    var templateUrl: String? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> templateUrl = qh.b_2.f.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // templateUrl stays null when the field never matched, since nothing else sets it and no check
    // follows.
    return LiveStreamTile.Image2(
      templateUrl = templateUrl
    )
  }

  /**
   * The name call and the value call run in this order on every call, even when templateUrl is
   * null.
   */
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, `value`: LiveStreamTile.Image2) {
    writer.M1("templateUrl")
    qh.b_2.f.a(writer, customScalarAdapters, value.templateUrl)
  }
}
