/*
 * Turns the page of the dynamic page components query into Page2 and back. fromJson stores
 * __typename in a loop and leaves the loop on any other index. It then passes a list of page type
 * names, the typename and two values of customScalarAdapters to k_2.a. When that returns true, it
 * reads the same object again through TypedResponseAdapter into onIPage. toJson writes __typename
 * and, if onIPage is present, its fields.
 */
package app.graphql.adapter

import app.queries.DynamicPageComponentsQuery.OnIPage
import app.queries.DynamicPageComponentsQuery.Page2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

internal object PageTypeAdapter2 : Adapter<Page2> {
  private val FIELD_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page2) {
    writer.M1("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.responseTypename)
    value.onIPage?.let { TypedResponseAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page2 {
    var onIPage: OnIPage? = null
    var responseTypename:String?=null
    while (true) {
      // Unlike the other adapters in this package, the loop only stores __typename and breaks; all
      // further work follows after it.
      when (reader.u1(FIELD_NAMES)) {
        0 -> responseTypename= Adapters.a.fromJson(reader, customScalarAdapters)as String

          else->{
          break
        }
      }
    }
    // Without __typename, reading stops here with an IllegalStateException before any fragment is
    // read.
    check(responseTypename!= null){
      "__typename was not found"
    }
    // Thirty page type names are passed here. When the call returns false, onIPage stays null and
    // Page2 keeps only the typename.
    if(k_2.a(k_2.c("ArticlePage","AudioLivestreamPage","CategoryPage","ChannelOverviewPage","ChannelPage","ElectronicProgramGuidePage",
        "ErrorPage","ExperienceFragmentPreviewPage","FavoritesPage","GamePage","HomePage","StoriesPage","SeasonPage","CategoriesPage",
        "PodcastSeasonPage","ExternalWebPage","ParticipatePage","PodcastEpisodePage","RadioEpisodePage","RadioFragmentPage","StoryPage",
        "EpisodePage","LivestreamPage","PodcastProgramPage","RadioProgramPage","SearchResultPage","SettingsPage","ThemePage","LivestreamsPage","ProgramPage"),
        customScalarAdapters.b, responseTypename, customScalarAdapters.c)){
      // Rewind so the fragment fields are read from the same object
      reader.i()
      onIPage= TypedResponseAdapter.fromJson(reader,customScalarAdapters)
    }
    return Page2(responseTypename, onIPage)
  }
}
