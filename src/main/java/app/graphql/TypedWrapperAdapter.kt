/*
 * Converts a program tile's action object to ProgramTile.Action2 and back. b scans for __typename,
 * calls reader.i(), then lets ActionAdapter.b read the action. a writes __typename and then
 * ActionAdapter's output.
 */
package app.graphql

object TypedWrapperAdapter : qh.a_2<ProgramTile.Action2> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      ProgramTile.Action2 {
    var typename: String? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.i()
    val action = ActionAdapter.b(reader, customScalarAdapters)

    // When no __typename was read, typename falls back to av.f_2.Q(reader, "__typename"), which
    // runs only after ActionAdapter has already read the action.
    return ProgramTile.Action2(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      action = action,
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: ProgramTile.Action2,
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    // ActionAdapter.a follows the type name directly, with no separate field name for the action.
    ActionAdapter.a(writer, customScalarAdapters, value.action)
  }
}
