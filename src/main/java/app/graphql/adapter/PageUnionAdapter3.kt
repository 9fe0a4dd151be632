/*
 * Handles DynamicPageQuery.Page2, whose fields depend on its __typename. b reads __typename, then
 * tests it against two typename lists; for each match it calls reader.i() and reads one fragment,
 * OnIPage via PageAdapter4 or OnChannelPage via ChannelPageAdapter. a writes __typename and then
 * whichever fragments are present into one object.
 */
package app.graphql.adapter

import app.queries.DynamicPageQuery

object PageUnionAdapter3 : qh.a_2<DynamicPageQuery.Page2> {
  val responseKeys = listOf("__typename")
  override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: DynamicPageQuery.Page2) {
    writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
    // Both fragments write into the same object, so when both are set their keys are emitted side
    // by side.
    value.onIPage?.let { PageAdapter4.writePage(writer, customScalarAdapters, it) }
    value.onChannelPage?.let { ChannelPageAdapter.write(writer, customScalarAdapters, it) }
  }
  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): DynamicPageQuery.Page2 {
    var typename: String? = null
    while (true) { when (reader.u1(responseKeys)) { 0 -> { typename = qh.b_2.a.b(reader, customScalarAdapters); continue }; else -> break } }
    // Here a missing __typename fails at once with IllegalStateException, because it is needed
    // before a fragment can be chosen.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")
    var onIPage: DynamicPageQuery.OnIPage? = null; var onChannelPage: DynamicPageQuery.OnChannelPage? = null
    // The two checks are separate ifs, not else branches, and "ChannelPage" appears in both lists,
    // so both fragments may be read from one object. Each read starts with reader.i() on the same
    // reader.
    if (qh.k_2.a(qh.k_2.c("ArticlePage","AudioLivestreamPage","CategoryPage","ChannelOverviewPage","ChannelPage","ElectronicProgramGuidePage","ErrorPage","ExperienceFragmentPreviewPage","FavoritesPage","GamePage","HomePage","StoriesPage","SeasonPage","CategoriesPage","PodcastSeasonPage","ExternalWebPage","ParticipatePage","PodcastEpisodePage","RadioEpisodePage","RadioFragmentPage","StoryPage","EpisodePage","LivestreamPage","PodcastProgramPage","RadioProgramPage","SearchResultPage","SettingsPage","ThemePage","LivestreamsPage","ProgramPage"), customScalarAdapters.b, __typename, customScalarAdapters.c)) { reader.i(); onIPage = PageAdapter4.readPage(reader, customScalarAdapters) }
    if (qh.k_2.a(qh.k_2.c("ChannelPage"), customScalarAdapters.b, __typename, customScalarAdapters.c)) { reader.i(); onChannelPage = ChannelPageAdapter.read(reader, customScalarAdapters) }
    return DynamicPageQuery.Page2(__typename, onIPage, onChannelPage)
  }
}
