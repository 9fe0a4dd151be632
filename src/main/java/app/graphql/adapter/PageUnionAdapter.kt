package app.graphql.adapter

import app.queries.EpgPageQuery
import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads EpgPageQuery.Page2: __typename plus an OnIPage part filled only for the 30 page type names
 * listed below.
 */
object PageUnionAdapter: a_2<EpgPageQuery.Page2> {
    val responseNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): EpgPageQuery.Page2 {
        var typename: String? = null
        var onIPage: EpgPageQuery.OnIPage? = null

        while (true) {
            when (reader.u1(responseNames)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Thrown before any type test, so a missing __typename never reaches
        // ElectronicProgramGuidePageAdapter2.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // A typename that fails this check leaves onIPage null and reads nothing further.
        // ElectronicProgramGuidePage is one of the 30 names.
        if (k_2.a(
                k_2.c(
                    "ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage",
                    "ChannelPage", "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage",
                    "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage",
                    "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage",
                    "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage", "PodcastProgramPage",
                    "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage", "LivestreamsPage", "ProgramPage"
                ),
                customScalarAdapters.b, typename, customScalarAdapters.c
            )
        ) {
            reader.i()
            // ElectronicProgramGuidePageAdapter2 then applies its own narrower check for
            // ElectronicProgramGuidePage.
            onIPage = ElectronicProgramGuidePageAdapter2.b(reader, customScalarAdapters)
        }

        return EpgPageQuery.Page2(
            typename = typename,
            onIPage = onIPage
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: EpgPageQuery.Page2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        // Writes only __typename when onIPage is null.
        value.onIPage?.let { ElectronicProgramGuidePageAdapter2.a(writer, customScalarAdapters, it) }
    }
}
