package app.graphql.adapter

import app.graphql.OnePlayerMenuAdapter
import app.queries.OnePlayerMenuQuery

/**
 * Reads __typename, then the one-player-menu fields, for a menu episode.
 */
object ModuleAdapter2 : qh.a_2<OnePlayerMenuQuery.MenuEpisode> {
    val responseKeys = listOf("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnePlayerMenuQuery.MenuEpisode) {
        writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        OnePlayerMenuAdapter.writeTo(writer, customScalarAdapters, value.onePlayerMenu)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnePlayerMenuQuery.MenuEpisode {
        var typename: String? = null

        loop@ while (true) {
            // Only index 0 is handled. Any other result ends the key loop.
            when(reader.u1(responseKeys)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Must run after the key loop and before fromReader, which reads the same reader.
        reader.i()
        val onePlayerMenu = OnePlayerMenuAdapter.fromReader(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException, but only after the menu fields are
        // consumed.
        if (typename == null) { av.f_2.Q(reader, "__typename"); throw NullPointerException() }
        return OnePlayerMenuQuery.MenuEpisode(typename, onePlayerMenu)
    }
}
