/*
 * Converts between a JSON object and OnCarItemAction, which holds __typename plus up to three
 * optional fragments. fromJson reads __typename first, then rewinds and rereads the same object
 * once for each fragment whose type condition accepts that typename. toJson writes __typename and
 * then, for each non-null fragment, one string field of its own instead of calling the fragment
 * readers.
 */
package app.graphql

import com.apollographql.apollo.api.*
object ListenActionAdapter : com.apollographql.apollo.api.Adapter<OnCarItemAction> {
    // Only __typename is matched in this first pass; the fragment fields are left for the rewound
    // reads below.
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnCarItemAction {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws IllegalStateException with this message when the loop ended without seeing
        // __typename, so the non-null assertions after it cannot fail.
        checkNotNull(typeName) { "__typename was not found" }

        val typename = typeName!!
        // possibleTypes with a single name matches only that exact typename, so for
        // "LiveListenAction" only onLiveListenAction is filled and the other two stay null.
        var onPodcastEpisodeListenAction: OnPodcastEpisodeListenAction? = null
        var onLiveListenAction: OnLiveListenAction? = null
        var onRadioEpisodeListenAction: OnRadioEpisodeListenAction? = null

        // Each fragment is read only when the typename satisfies its type condition
        if (possibleTypes("PodcastEpisodeListenAction").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // These checks are separate ifs, not else-if. More than one fragment may be read for
            // one typename, and each read is preceded by reader.rewind().
            reader.rewind()

            onPodcastEpisodeListenAction = PodcastEpisodeLinkAdapter.readPodcastEpisodeLink(reader, customScalarAdapters)
        }

        if (possibleTypes("LiveListenAction").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()

            onLiveListenAction = LivestreamLinkAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("RadioEpisodeListenAction").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()

            onRadioEpisodeListenAction = PageLinkAdapter.fromJson(reader, customScalarAdapters)
        }

        return OnCarItemAction(
                typename = typeName!!,
                onPodcastEpisodeListenAction = onPodcastEpisodeListenAction,
                onLiveListenAction = onLiveListenAction,
                onRadioEpisodeListenAction = onRadioEpisodeListenAction
        )
    }

    // Keys come out in the order __typename, podcastEpisodeLink, livestreamPageLink, pageLink; a
    // null fragment drops its key entirely, while a present fragment with a null link writes its
    // key with a JSON null.
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnCarItemAction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.onPodcastEpisodeListenAction?.let { action ->
            writer.name("podcastEpisodeLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, action.podcastEpisodeLink)
        }
        value.onLiveListenAction?.let { action ->
            writer.name("livestreamPageLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, action.livestreamPageLink)
        }
        value.onRadioEpisodeListenAction?.let { action ->
            writer.name("pageLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, action.pageLink)
        }
    }
}
