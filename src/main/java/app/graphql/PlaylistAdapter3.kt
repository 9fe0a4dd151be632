/*
 * Builds an OnEpisodeOrTile in b and writes one in a: b takes __typename from the object's keys,
 * then reads the activeTile fragment from that same object through ActiveTileAdapter, and a writes
 * __typename followed by the fragment's own fields.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object PlaylistAdapter3 : a_2<OnEpisodeOrTile> {
    override fun b(reader: f_2, customScalarAdapters: w_2): OnEpisodeOrTile {
        var __typename: String? = null
        while (true) {
            // Only result 0 stores a value; any other result ends the loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment is read from the start of the same object
        reader.i()
        val activeTile = ActiveTileAdapter.b(reader, customScalarAdapters)
        return OnEpisodeOrTile(__typename = __typename ?: av.f_2.Q(reader, "__typename"), activeTile = activeTile)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnEpisodeOrTile) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        ActiveTileAdapter.a(writer, customScalarAdapters, value.activeTile)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
