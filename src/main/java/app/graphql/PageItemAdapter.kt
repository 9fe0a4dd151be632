package app.graphql

object PageItemAdapter : qh.a_2<RadioFragmentPlaylistItem.Page2> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      RadioFragmentPlaylistItem.Page2 {
    var onPlaybackPage: RadioFragmentPlaylistItem.OnPlaybackPage? = null

    var typename: String? = null
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the wrapper adapters, a missing __typename throws IllegalStateException here instead
    // of falling back.
    check(typename != null) {
      "__typename was not found"
    }

    val condition = qh.k_2.c(
      "AudioLivestreamPage",
      "PodcastEpisodePage",
      "RadioEpisodePage",
      "RadioFragmentPage",
      "StoryPage",
      "EpisodePage",
      "LivestreamPage"
    )

    // The playback page fields are read only for the page types listed above
    if (qh.k_2.a(condition, customScalarAdapters.b, typename,
            customScalarAdapters.c)) {
      // The match also depends on customScalarAdapters.b and .c, not only on the listed names.
      reader.i()
      onPlaybackPage = PlayerAdapter.b(reader, customScalarAdapters)
    }

    return RadioFragmentPlaylistItem.Page2(
      typename = typename,
      onPlaybackPage = onPlaybackPage,
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: RadioFragmentPlaylistItem.Page2,
  ) {
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)

    // A null onPlaybackPage writes only __typename, so a non-matching page reads back with
    // onPlaybackPage still null.
    value.onPlaybackPage?.let {
      PlayerAdapter.a(writer, customScalarAdapters, it)
    }
  }
}
