/*
 * Converts AudioLiveStreamTile.Progress2, where typename is handled here and the progress
 * fragment, in the same JSON object, is handled by VideoProgressAdapter.
 */
package app.graphql

object TypenameWithContentAdapter : qh.a_2<AudioLiveStreamTile.Progress2> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: AudioLiveStreamTile.Progress2) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // VideoProgressAdapter writes the fields of progress into the object right after
        // __typename.
        VideoProgressAdapter.apply {
            toJson(writer, customScalarAdapters, value.progress)
        }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): AudioLiveStreamTile.Progress2 {
        var typename: String? = null
        loop@while (true) {
            when(reader.u1(RESPONSE_NAMES)) {
                0 ->
                    typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.i()

        val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after VideoProgressAdapter has read progress from the same object.
        if (typename == null) av.f_2.Q(reader, "__typename")

        return AudioLiveStreamTile.Progress2(typename, progress)
    }
}
