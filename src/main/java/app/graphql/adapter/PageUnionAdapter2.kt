/*
 * Reads a PillNavigationQuery.Page2 by taking __typename first. When the typename is one of the
 * listed page types, it rewinds the object so NavigationDataAdapter can read it again into
 * onIPage. Any other typename yields a Page2 whose onIPage is null. toJson writes __typename and
 * then hands the remaining fields of the same object to NavigationDataAdapter.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.PillNavigationQuery

object PageUnionAdapter2 : Adapter<PillNavigationQuery.Page2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PillNavigationQuery.Page2 {
    var __typename: String? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing __typename throws IllegalStateException with this message, because the type
    // condition below cannot be evaluated without it.
    check(__typename != null) {
      "__typename was not found"
    }
    val PillNavigationQuery_onIPage: PillNavigationQuery.OnIPage? = if (possibleTypes(
            "ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage",
            "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage",
            "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage",
            "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage",
            "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage",
            "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage",
            "ThemePage", "LivestreamsPage", "ProgramPage").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The typename loop has already consumed keys, so without the rewind NavigationDataAdapter
      // would start partway through the object.
      reader.rewind()
      NavigationDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return PillNavigationQuery.Page2(
        __typename = __typename,
        onIPage = PillNavigationQuery_onIPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PillNavigationQuery.Page2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When onIPage is null, nothing beyond __typename is written.
    value.onIPage?.let { NavigationDataAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
