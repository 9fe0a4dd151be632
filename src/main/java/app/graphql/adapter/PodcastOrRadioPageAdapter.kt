package app.graphql.adapter

import app.queries.OnePlayerAodPlaylistQuery

object PodcastOrRadioPageAdapter : qh.a_2<OnePlayerAodPlaylistQuery.Page2> {
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): OnePlayerAodPlaylistQuery.Page2 {
        var typename: String? = null
        while (true) {
            when (reader.u1(TYPENAME_FIELD_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException before any fragment is read, and the
        // check smart-casts typename to String for both type tests.
        check(typename != null) {
          "__typename was not found"
        }
        // Each fragment is only read when the type matches
        var onPodcastEpisodePage: OnePlayerAodPlaylistQuery.OnPodcastEpisodePage? = null
        if (qh.k_2.a(
          qh.k_2.c("PodcastEpisodePage"), 
          customScalarAdapters.b, 
          typename
, customScalarAdapters.c)
        ) {
            reader.i()
            onPodcastEpisodePage = OnPodcastEpisodePageAdapter.fromJson(reader, customScalarAdapters)
        }
        // Tested independently, not as else-if: if both type tests pass, both fragments are read,
        // each after its own reader.i().
        var onRadioFragmentPage: OnePlayerAodPlaylistQuery.OnRadioFragmentPage? = null
        if (qh.k_2.a(
          qh.k_2.c("RadioFragmentPage"), 
          customScalarAdapters.b, 
          typename
, customScalarAdapters.c)
        ) {
            reader.i()
            onRadioFragmentPage = PlayerAdapter3.fromJson(reader, customScalarAdapters)
        }
        return OnePlayerAodPlaylistQuery.Page2(
            typename = typename,
            onPodcastEpisodePage = onPodcastEpisodePage,
            onRadioFragmentPage = onRadioFragmentPage
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: OnePlayerAodPlaylistQuery.Page2
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // Each fragment present on the value is written after __typename, podcast before radio,
        // matching the read order.
        value.onPodcastEpisodePage?.let { onPodcastEpisodePage ->
            OnPodcastEpisodePageAdapter.toJson(writer, customScalarAdapters, onPodcastEpisodePage)
        }
        value.onRadioFragmentPage?.let { onRadioFragmentPage ->
            PlayerAdapter3.toJson(writer, customScalarAdapters, onRadioFragmentPage)
        }
    }
}
