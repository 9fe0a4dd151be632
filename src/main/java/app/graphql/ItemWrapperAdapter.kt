package app.graphql

/**
 * Only __typename is read by name, and NumericValueAdapter handles the rest of the same object.
 * The write side mirrors this with toWriter.
 */
object ItemWrapperAdapter : qh.a_2<MediaPlayerData.SecondaryMeta> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: MediaPlayerData.SecondaryMeta
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): MediaPlayerData.SecondaryMeta {
        var typeName: String? = null

        while (true)
            when (reader.u1(TYPENAME_FIELDS)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }

        reader.i()
        val metaData =
            NumericValueAdapter.fromReader(reader, customScalarAdapters)
        // typeName is required. metaData is whatever NumericValueAdapter returned after
        // reader.i().
        return MediaPlayerData.SecondaryMeta(
            typeName = typeName ?: av.f_2.Q(reader, "__typename"),
            metaData = metaData
        )
    }
}
