/*
 * Maps an EPG Page to and from JSON. It reads __typename and, when that names one of the thirty
 * listed page types, re-reads the same object through ElectronicProgramGuidePageAdapter into
 * onIPage. Any other type name yields a Page with only __typename set. toJson writes the
 * fragment's fields only when onIPage is present.
 */
package app.graphql.adapter

import app.queries.EpgPageChannelNavigationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PageTypeAdapter : Adapter<EpgPageChannelNavigationQuery.Page> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageChannelNavigationQuery.Page {
    var __typename: String? = null
    var onIPage: EpgPageChannelNavigationQuery.OnIPage? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A Page without __typename fails here with an IllegalStateException carrying this message, so
    // the type check below always has a name to test.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // For __typename "HomePage" the check passes and onIPage is parsed. For a name outside this
    // list, such as "UnknownPage", the reader is not rewound and onIPage stays null.
    if (
      possibleTypes(
        "ArticlePage",
        "AudioLivestreamPage",
        "CategoryPage",
        "ChannelOverviewPage",
        "ChannelPage",
        "ElectronicProgramGuidePage",
        "ErrorPage",
        "ExperienceFragmentPreviewPage",
        "FavoritesPage",
        "GamePage",
        "HomePage",
        "StoriesPage",
        "SeasonPage",
        "CategoriesPage",
        "PodcastSeasonPage",
        "ExternalWebPage",
        "ParticipatePage",
        "PodcastEpisodePage",
        "RadioEpisodePage",
        "RadioFragmentPage",
        "StoryPage",
        "EpisodePage",
        "LivestreamPage",
        "PodcastProgramPage",
        "RadioProgramPage",
        "SearchResultPage",
        "SettingsPage",
        "ThemePage",
        "LivestreamsPage",
        "ProgramPage",
      ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      // Goes back to the object's first field, which the fragment adapter needs because the name
      // loop has already read past __typename.
      reader.rewind()
      onIPage = ElectronicProgramGuidePageAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
    }


    return EpgPageChannelNavigationQuery.Page(
      __typename = __typename,
      onIPage = onIPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageChannelNavigationQuery.Page) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onIPage?.let { ElectronicProgramGuidePageAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
