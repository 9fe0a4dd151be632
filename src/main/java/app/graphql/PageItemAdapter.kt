/*
 * Reads a playlist item's page object by first scanning for __typename. When the type is one of
 * seven playback page types, it rewinds and lets PlayerAdapter read the same object into
 * onPlaybackPage. toJson writes __typename and, if onPlaybackPage is set, PlayerAdapter's fields
 * into that same object.
 */
package app.graphql

import com.apollographql.apollo.api.*

object PageItemAdapter : com.apollographql.apollo.api.Adapter<RadioFragmentPlaylistItem.Page> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      RadioFragmentPlaylistItem.Page {
    // Stays null for a type outside the list. Example: a page typed "OtherPage" yields
    // Page(__typename="OtherPage", onPlaybackPage=null).
    var onPlaybackPage: RadioFragmentPlaylistItem.OnPlaybackPage? = null

    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when the object had no __typename. After this check, typename
    // is non-null for the constructor below.
    check(typename != null) {
      "__typename was not found"
    }

    val condition = possibleTypes(
      "AudioLivestreamPage",
      "PodcastEpisodePage",
      "RadioEpisodePage",
      "RadioFragmentPage",
      "StoryPage",
      "EpisodePage",
      "LivestreamPage"
    )

    // The playback page fields are read only for the page types listed above
    if (condition.evaluate(customScalarAdapters.falseVariables, typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The match also depends on customScalarAdapters.falseVariables and .c, not only on the listed names.
      reader.rewind()
      onPlaybackPage = PlayerAdapter.fromJson(reader, customScalarAdapters)
    }

    return RadioFragmentPlaylistItem.Page(
      __typename = typename,
      onPlaybackPage = onPlaybackPage,
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RadioFragmentPlaylistItem.Page,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // When onPlaybackPage is null nothing follows __typename, so a page of any other type writes
    // only its type name.
    value.onPlaybackPage?.let {
      PlayerAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}
