package app.graphql.adapter

import app.graphql.UnionFragmentAdapter
import app.queries.OnePlayerDataQuery

object ListenActionAdapter : qh.a_2<OnePlayerDataQuery.AudioLivestreamPlayer> {
    val FIELD_NAMES = listOf<String>(
        "__typename",
        "listenAction",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): OnePlayerDataQuery.AudioLivestreamPlayer {
        var typename: String? = null
        var listenAction: OnePlayerDataQuery.ListenAction? = null
        while (true) {
            // Index 0 is __typename and 1 listenAction, per FIELD_NAMES; any other index ends the
            // loop.
            when (reader.u1(FIELD_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> listenAction = qh.b_2.b(qh.i0_2(LiveListenActionAdapter, true))
                .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The media-player fragment is read for every typename, after the listed fields.
        reader.i()
        val vpf1 = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // listenAction may be null; only a missing __typename goes to av.f_2.Q, after the fragment
        // read.
        return OnePlayerDataQuery.AudioLivestreamPlayer(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            listenAction = listenAction,
            mediaPlayer = vpf1
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: OnePlayerDataQuery.AudioLivestreamPlayer
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.M1("listenAction")
        qh.b_2.b(qh.i0_2(LiveListenActionAdapter, true)).a(writer, customScalarAdapters, value.listenAction)
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }
}
