package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ActionItemWrapperAdapter : a_2<Any?> {
  private val RESPONSE_NAMES = listOf("__typename")

  /**
   * Declared to return Any, but the value built is always a PodcastProgramTile.Action2.
   */
  override fun b(reader: f_2, customScalarAdapters: w_2): Any {
    var typename: String? = null

    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // Rewind so the action adapter reads the same object from the start
    reader.i()
    val action = ActionAdapter.b(reader, customScalarAdapters)
    return PodcastProgramTile.Action2(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      action = action,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
    // The cast fails for anything other than PodcastProgramTile.Action2, so only values produced
    // by b round-trip.
    val value = value as PodcastProgramTile.Action2
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    ActionAdapter.a(writer, customScalarAdapters, value.action)
  }
}
