package app.graphql

/**
 * Reads __typename first, then each listen-action fragment whose type condition matches it.
 * Fragments that don't match stay null.
 */
object ListenActionAdapter : qh.a_2<OnCarItemAction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnCarItemAction {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws IllegalStateException when the loop ends without a __typename, so no fragment
        // check runs.
        checkNotNull(typeName) { "__typename was not found" }

        val typename = typeName!!
        var onPodcastEpisodeListenAction: OnPodcastEpisodeListenAction? = null
        var onLiveListenAction: OnLiveListenAction? = null
        var onRadioEpisodeListenAction: OnRadioEpisodeListenAction? = null

        // Each fragment is read only when the typename satisfies its type condition
        if (qh.k_2.a(qh.k_2.c("PodcastEpisodeListenAction"), customScalarAdapters.b, typename,
                customScalarAdapters.c)
        ) {
            // These checks are separate ifs, not else-if. More than one fragment may be read for
            // one typename, and each read is preceded by reader.i().
            reader.i()

            onPodcastEpisodeListenAction = PodcastEpisodeLinkAdapter.readPodcastEpisodeLink(reader, customScalarAdapters)
        }

        if (qh.k_2.a(qh.k_2.c("LiveListenAction"), customScalarAdapters.b, typename,
                customScalarAdapters.c)
        ) {
            reader.i()

            onLiveListenAction = LivestreamLinkAdapter.read(reader, customScalarAdapters)
        }

        if (qh.k_2.a(qh.k_2.c("RadioEpisodeListenAction"), customScalarAdapters.b, typename,
                customScalarAdapters.c)
        ) {
            reader.i()

            onRadioEpisodeListenAction = PageLinkAdapter.read(reader, customScalarAdapters)
        }

        return OnCarItemAction(
                typename = typeName!!,
                onPodcastEpisodeListenAction = onPodcastEpisodeListenAction,
                onLiveListenAction = onLiveListenAction,
                onRadioEpisodeListenAction = onRadioEpisodeListenAction
        )
    }

    /**
     * After __typename, writes only the link field of each non-null fragment, under that field's
     * own name. Null fragments write nothing.
     */
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnCarItemAction) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        value.onPodcastEpisodeListenAction?.let { action ->
            writer.M1("podcastEpisodeLink")
            qh.b_2.f.a(writer, customScalarAdapters, action.podcastEpisodeLink)
        }
        value.onLiveListenAction?.let { action ->
            writer.M1("livestreamPageLink")
            qh.b_2.f.a(writer, customScalarAdapters, action.livestreamPageLink)
        }
        value.onRadioEpisodeListenAction?.let { action ->
            writer.M1("pageLink")
            qh.b_2.f.a(writer, customScalarAdapters, action.pageLink)
        }
    }
}
