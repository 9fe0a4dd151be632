package app.graphql

object TypedFieldsAdapter : qh.a_2<UnionFragment.PrimaryMeta> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  /**
   * __typename is read before the fragment fields, and a writes them back in that same order.
   */
  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): UnionFragment.PrimaryMeta {
    var typeName: String? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.i()
    val metaData = NumericValueAdapter.b(reader, customScalarAdapters)

    // typeName is non-null in PrimaryMeta, so a missing __typename is resolved through av.f_2.Q.
    return UnionFragment.PrimaryMeta(
      typeName = typeName ?: av.f_2.Q(reader, "__typename"),
      metaData = metaData
    )
  }

  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, `value`: UnionFragment.PrimaryMeta) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
    NumericValueAdapter.a(writer, customScalarAdapters, value.metaData)
  }
}
