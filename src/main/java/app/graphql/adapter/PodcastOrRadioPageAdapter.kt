/*
 * Decodes OnePlayerAodPlaylistQuery.Page2, a page whose concrete type decides which fragments
 * apply. fromJson reads only __typename and requires it. Then, for PodcastEpisodePage and for
 * RadioFragmentPage, it rewinds and rereads the whole object through that fragment's adapter:
 * PlayerAdapter2 (imported as OnPodcastEpisodePageAdapter) or PlayerAdapter3. toJson mirrors this
 * by writing __typename followed by whichever fragments are non-null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerAodPlaylistQuery
import app.graphql.adapter.PlayerAdapter2 as OnPodcastEpisodePageAdapter

object PodcastOrRadioPageAdapter : com.apollographql.apollo.api.Adapter<OnePlayerAodPlaylistQuery.Page2> {
    /**
     * Only __typename is listed, so the loop keeps that one value and any other selectName result
     * ends it; the fragment adapters read the remaining fields after rewinding.
     */
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): OnePlayerAodPlaylistQuery.Page2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A page without __typename throws IllegalStateException here, before any fragment is
        // read.
        check(typename != null) {
          "__typename was not found"
        }
        // Each fragment is only read when the type matches
        var onPodcastEpisodePage: OnePlayerAodPlaylistQuery.OnPodcastEpisodePage? = null
        // With typename "PodcastEpisodePage" this test passes and the RadioFragmentPage test below
        // fails, so the result has onPodcastEpisodePage set and onRadioFragmentPage null.
        if (possibleTypes("PodcastEpisodePage").evaluate(
          customScalarAdapters.falseVariables, 
          typename
, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The loop above has already moved past __typename, so the rewind takes the reader
            // back to the start of the object.
            reader.rewind()
            onPodcastEpisodePage = OnPodcastEpisodePageAdapter.fromJson(reader, customScalarAdapters)
        }
        // Tested independently, not as else-if: if both type tests pass, both fragments are read,
        // each after its own reader.rewind().
        var onRadioFragmentPage: OnePlayerAodPlaylistQuery.OnRadioFragmentPage? = null
        if (possibleTypes("RadioFragmentPage").evaluate(
          customScalarAdapters.falseVariables, 
          typename
, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onRadioFragmentPage = PlayerAdapter3.fromJson(reader, customScalarAdapters)
        }
        return OnePlayerAodPlaylistQuery.Page2(
            __typename = typename,
            onPodcastEpisodePage = onPodcastEpisodePage,
            onRadioFragmentPage = onRadioFragmentPage
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: OnePlayerAodPlaylistQuery.Page2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing, so a Page2 whose type matched neither fragment is
        // written as __typename alone.
        value.onPodcastEpisodePage?.let { onPodcastEpisodePage ->
            OnPodcastEpisodePageAdapter.toJson(writer, customScalarAdapters, onPodcastEpisodePage)
        }
        value.onRadioFragmentPage?.let { onRadioFragmentPage ->
            PlayerAdapter3.toJson(writer, customScalarAdapters, onRadioFragmentPage)
        }
    }
}
