package app.graphql.adapter

import app.graphql.CardAdapter
import app.queries.OnePlayerDataQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads OnePlayerDataQuery.LivestreamPlayer. The CardAdapter fragment is read for every typename,
 * with no type check.
 */
object CardWrapperAdapter : a_2<OnePlayerDataQuery.LivestreamPlayer> {
    val responseNames = listOf(
        "__typename",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.LivestreamPlayer {
        var typename: String? = null

        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> typename = b_2.a.b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }
        // Comes before the null check, so CardAdapter consumes the reader even when __typename is
        // missing.
        reader.i()
        val itemFragment = CardAdapter.fromJson(
            reader,
            customScalarAdapters,
        )

        if (typename == null) {
            // __typename is required
            av.f_2.Q(reader, "__typename")
            // Reached only if Q returns normally. typename is non-null past here.
            throw NullPointerException()
        }

        return OnePlayerDataQuery.LivestreamPlayer(

            typename = typename,
            mediaPlayer = itemFragment,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.LivestreamPlayer) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        // mediaPlayer is written unconditionally after __typename.
        CardAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }
}
