package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerMetaDataQuery
import app.queries.OnePlayerMetaDataQuery.Page2
import app.graphql.adapter.PlayerItemAdapter as PodcastEpisodePageAdapter
import app.graphql.writeTo

/**
 * Decodes a page whose concrete GraphQL type is known only from its __typename, and encodes it
 * back. fromJson first scans for __typename and then tests it against five fragment type names.
 * For each match it rewinds the reader, lets that fragment's adapter read the whole object again,
 * and stores the result in the matching Page2 slot. toJson writes __typename and then flattens
 * every non-null fragment into the same object instead of nesting it.
 */
public object EpisodePageSetAdapter : com.apollographql.apollo.api.Adapter<Page2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Page2 {
    var __typename: String? = null
    // Only __typename is wanted here; the loop stops at the first result other than 0, and the
    // fragment reads below start the object over anyway.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    val typename = __typename
    // No fragment can be chosen without a typename, so a missing __typename fails here with
    // IllegalStateException before any fragment is read.
    check(typename != null) { 
      "__typename was not found"
    }

    // check for fragment 'PodcastEpisodePage'
    var ___podcastEpisodePage: OnePlayerMetaDataQuery.OnPodcastEpisodePage? = null
    // Each check names a single type, so it passes only when typename equals that name, and the
    // five distinct names let at most one branch run. For example, __typename RadioEpisodePage
    // skips this block and runs the next one through PlayerAdapter.readFrom, giving a Page2 with
    // only onRadioEpisodePage set.
    if(possibleTypes("PodcastEpisodePage").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      // The typename scan has already moved past some fields, so the reader must return to the
      // start of the object for the fragment adapter to see all of them; the reader must therefore
      // support rewind.
      reader.rewind()
      ___podcastEpisodePage = PodcastEpisodePageAdapter.fromJson(reader, customScalarAdapters)    }

    // check for fragment 'RadioEpisodePage'
    var ___radioEpisodePage: OnePlayerMetaDataQuery.OnRadioEpisodePage? = null
    if(possibleTypes("RadioEpisodePage").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      reader.rewind()
      ___radioEpisodePage = PlayerAdapter.readFrom(reader, customScalarAdapters)    }

    // check for fragment 'LivestreamPage'
    var ___livestreamPage: OnePlayerMetaDataQuery.OnLivestreamPage? = null
    if(possibleTypes("LivestreamPage").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      reader.rewind()
      ___livestreamPage = PlayerCardAdapter.readPlayerCard(reader, customScalarAdapters)    }

    // check for fragment 'EpisodePage'
    var ___episodePage: OnePlayerMetaDataQuery.OnEpisodePage? = null
    if(possibleTypes("EpisodePage").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      reader.rewind()
      ___episodePage = IdPlayerSelectionAdapter.fromJson(reader, customScalarAdapters)    }

    // check for fragment 'AudioLivestreamPage'
    var ___audioLivestreamPage: OnePlayerMetaDataQuery.OnAudioLivestreamPage? = null
    val audioLivestreamPageCondition = possibleTypes("AudioLivestreamPage")
    if(audioLivestreamPageCondition.evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      reader.rewind()
      ___audioLivestreamPage = IdPlayerAdapter.fromJson(reader, customScalarAdapters)    }
    return Page2(
      __typename = typename,
      onPodcastEpisodePage = ___podcastEpisodePage,
      onRadioEpisodePage = ___radioEpisodePage,
      onLivestreamPage = ___livestreamPage,
      onEpisodePage = ___episodePage,
      onAudioLivestreamPage = ___audioLivestreamPage
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: Page2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // may need to add fragment 'PodcastEpisodePage'
    (value.onPodcastEpisodePage)?.let { PodcastEpisodePageAdapter.writeTo(writer,customScalarAdapters,it) }
    // may need to add fragment 'RadioEpisodePage'
    (value.onRadioEpisodePage)?.let { PlayerAdapter.writeTo(writer,customScalarAdapters,it) }
    // may need to add fragment 'LivestreamPage'
    (value.onLivestreamPage)?.let { PlayerCardAdapter.writePlayerCard(writer,customScalarAdapters,it) }
    // may need to add fragment 'EpisodePage'
    (value.onEpisodePage)?.let { IdPlayerSelectionAdapter.toJson(writer,customScalarAdapters,it) }
    // may need to add fragment 'AudioLivestreamPage'
    (value.onAudioLivestreamPage)?.let { IdPlayerAdapter.toJson(writer,customScalarAdapters,it) }
  }
}
