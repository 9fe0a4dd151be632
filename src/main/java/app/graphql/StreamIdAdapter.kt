package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object StreamIdAdapter : a_2<Mode> {
  override fun b(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Mode {
    // Nullable: when streamId is absent, Mode is still built with null, and no fallback applies.
    var streamId: String? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      streamId = b_2.f.b(reader, customScalarAdapters)
    }
    return Mode(
      streamId = streamId,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: Mode,
  ) {
    writer.M1("streamId")
    b_2.f.a(writer, customScalarAdapters, value.streamId)
  }

  val RESPONSE_NAMES: List<String> = listOf("streamId")
}
