/*
 * Reads an ExternalPageQuery.Page2 by first taking __typename and then filling each
 * type-conditioned part whose typename list matches, each part from its own rewind of the same
 * object. ArticlePageAdapter.readArticlePage fills the page-interface part and UrlAdapter fills
 * the ExternalWebPage part. Parts that do not match stay null, and toJson writes __typename
 * followed by the fields of whichever parts are present, all flat in one object.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.ExternalPageQuery

object PageItemAdapter : Adapter<ExternalPageQuery.Page2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalPageQuery.Page2 {
    var __typename: String? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Both branches below depend on the typename, so a missing one is an error rather than a page
    // with no parts.
    check(__typename != null) {
      "__typename was not found"
    }
    // ExternalWebPage is also in this list, so that typename sets both onIPage and
    // onExternalWebPage. ArticlePage sets only onIPage, and a typename outside the list, such as
    // Foo, leaves both null.
    val ExternalPageQuery_onIPage: ExternalPageQuery.OnIPage? = if (possibleTypes(
            "ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage",
            "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage",
            "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage",
            "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage",
            "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage",
            "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage",
            "ThemePage", "LivestreamsPage", "ProgramPage").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      ArticlePageAdapter.readArticlePage(reader, customScalarAdapters)
    } else {
      null
    }
    val ExternalPageQuery_onExternalWebPage: ExternalPageQuery.OnExternalWebPage? = if (possibleTypes("ExternalWebPage").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // A second rewind is needed because readArticlePage has already consumed the object.
      reader.rewind()
      UrlAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return ExternalPageQuery.Page2(
        __typename = __typename,
        onIPage = ExternalPageQuery_onIPage,
        onExternalWebPage = ExternalPageQuery_onExternalWebPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalPageQuery.Page2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onIPage?.let { ArticlePageAdapter.writeArticlePage(writer, customScalarAdapters, it) }
    value.onExternalWebPage?.let {
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, it.url)
    }
  }
}
