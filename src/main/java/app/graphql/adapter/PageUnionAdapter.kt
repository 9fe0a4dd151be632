/*
 * Converts EpgPageQuery.Page, reading __typename and, for the listed page types, a nested OnIPage
 * part parsed by ElectronicProgramGuidePageAdapter2. fromJson needs __typename before it can
 * decide, and throws if it is missing. A match rewinds and parses the same object again, while any
 * other name leaves onIPage null. toJson writes __typename and, when onIPage is present, writes
 * its fields beside it.
 */
package app.graphql.adapter

import app.queries.EpgPageQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Reads EpgPageQuery.Page: __typename plus an OnIPage part filled only for the 30 page type names
 * listed below.
 */
object PageUnionAdapter: a_2<EpgPageQuery.Page> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): EpgPageQuery.Page {
        var typename: String? = null
        var onIPage: EpgPageQuery.OnIPage? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // For example, "HomePage" is listed, so onIPage is filled, yet inside it
        // ElectronicProgramGuidePageAdapter2 leaves onElectronicProgramGuidePage null.
        // "ElectronicProgramGuidePage" fills both levels, and a name outside the list gives
        // onIPage = null.
        if (possibleTypes(
                    "ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage",
                    "ChannelPage", "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage",
                    "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage",
                    "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage",
                    "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage", "PodcastProgramPage",
                    "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage", "LivestreamsPage", "ProgramPage"
                ).evaluate(
                customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // ElectronicProgramGuidePageAdapter2 reads __typename again itself, so it must start
            // at the beginning of the object.
            reader.rewind()
            onIPage = ElectronicProgramGuidePageAdapter2.fromJson(reader, customScalarAdapters)
        }

        return EpgPageQuery.Page(
            __typename = typename,
            onIPage = onIPage
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: EpgPageQuery.Page) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onIPage?.let { ElectronicProgramGuidePageAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
