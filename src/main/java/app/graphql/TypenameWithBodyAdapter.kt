/*
 * Converts PodcastEpisodeTile.SecondaryMeta. Its typeName is kept here, while metaData is written
 * after it and read by NumericValueAdapter from the same object.
 */
package app.graphql

object TypenameWithBodyAdapter : qh.a_2<PodcastEpisodeTile.SecondaryMeta> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: PodcastEpisodeTile.SecondaryMeta) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
        NumericValueAdapter.apply {
            toWriter(writer, customScalarAdapters, value.metaData)
        }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): PodcastEpisodeTile.SecondaryMeta {
        var typeName: String? = null
        // The loop keeps only the value at index 0 of RESPONSE_NAMES and stops on any other
        // result.
        loop@while (true) {
            when(reader.u1(RESPONSE_NAMES)) {
                0 ->
                    typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.i()

        // metaData is read before the typeName check below, so that check runs only after the
        // fragment has been read.
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)

        if (typeName == null) av.f_2.Q(reader, "__typename")

        return PodcastEpisodeTile.SecondaryMeta(typeName, metaData)
    }
}
