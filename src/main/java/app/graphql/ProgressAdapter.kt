/*
 * Reads and writes LiveStreamTile.Progress2 by handling its __typename here and passing the whole
 * object to VideoProgressAdapter for the progress fragment, in both directions.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2

object ProgressAdapter : a_2<LiveStreamTile.Progress2> {
    private val FIELD_NAMES = listOf("__typename")

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: w_2,
        value: LiveStreamTile.Progress2,
    ) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typeName)
        VideoProgressAdapter.a(writer, customScalarAdapters, value.progress)
    }

    override fun b(reader: f_2, customScalarAdapters: w_2): LiveStreamTile.Progress2 {
        var typeName: String? = null
        while (true) when (reader.u1(FIELD_NAMES)) {
            // The as String cast throws if the value read is null or not a String, before the
            // missing-field check below runs.
            0 -> typeName = b_2.a.b(reader, customScalarAdapters) as String
            else -> break
        }
        // rewind so the fragment fields are read from the start of the object
        reader.i()
        val progress = VideoProgressAdapter.b(reader, customScalarAdapters)

        // This check runs only after VideoProgressAdapter.b has returned.
        if (typeName == null) {
            // reports the missing required field and throws
            av.f_2.Q(reader, "__typename")
        }
        return LiveStreamTile.Progress2(
            typeName = typeName,
            progress = progress
        )
    }
}
