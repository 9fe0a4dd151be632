package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

internal object NodeAdapter : a_2<ElectronicProgramGuideSchedule2.Current> {
    override fun b(reader: f_2, customScalarAdapters: w_2): ElectronicProgramGuideSchedule2.Current {
        var typename: String? = null
        while (true) {
            when (reader.u1(TYPENAME_NAMES)) {
                // This first pass reads just __typename. The loop stops at any other key.
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object again
        reader.i()
        // The fragment adapter parses the full object from its start, after the rewind.
        val epgStandaloneTile = ContentTileAdapter.fromJson(reader, customScalarAdapters)
        // Current requires a typename, so an absent one is handed to av.f_2.Q with the key name.
        return ElectronicProgramGuideSchedule2.Current(typename ?: av.f_2.Q(reader, "__typename"), epgStandaloneTile)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ElectronicProgramGuideSchedule2.Current) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ContentTileAdapter.toJson(writer, customScalarAdapters, value.epgStandaloneTile)
    }

    val TYPENAME_NAMES = listOf("__typename")
}
