package app.graphql

object ActionAdapter4 : qh.a_2<EpisodesByShow.Action> {
  val TYPENAME_KEYS = listOf("__typename")
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: EpisodesByShow.Action) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    // AdSlot writes the action's fields flat into this object after __typename, with no key of
    // their own.
    AdSlot.write(writer, customScalarAdapters, value.action)
  }

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): EpisodesByShow.Action {
    var typename: String? = null
    while (true) {
      when (reader.u1(TYPENAME_KEYS)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the start of the object
    reader.i()
    val action = AdSlot.read(reader, customScalarAdapters)
    // typename comes from av.f_2.Q only when the loop read no __typename.
    return EpisodesByShow.Action(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      action = action
    )
  }
}
