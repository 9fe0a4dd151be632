/*
 * Builds the compiled selection tree for the page(id) query without channel details. The path is
 * root page, then an IPage fragment, then a second IPage fragment, then
 * PaginatedComponentsSelections. Unlike PageDetailSelections, it does not read id, title,
 * pageType, tracking data or header.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.selections.PaginatedComponentsSelections
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar

/** Compiled selections of the page query. */
object PageSelections {
	/**
	 * The inner level, which adds the paginated components for any of the listed page types.
	 */
	val iPageFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(
			typeCondition = "IPage",
			possibleTypes = listOf("ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage", "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage", "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage", "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage", "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage", "LivestreamsPage", "ProgramPage"),
		).selections(PaginatedComponentsSelections.paginatedComponentSelections).build()
	)
	/**
	 * This level wraps iPageFields in another IPage fragment with the same possibleTypes. A page
	 * type therefore matches both levels or neither, and a type missing from the list gets only
	 * __typename.
	 */
	val iPageFragmentFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(
			typeCondition = "IPage",
			possibleTypes = listOf("ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage", "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage", "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage", "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage", "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage", "LivestreamsPage", "ProgramPage"),
		).selections(iPageFields).build()
	)
	/**
	 * The root field takes its id argument from the operation's "id" variable.
	 */
	val pageQueryFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "page",
			type = PageRegistry.page,
		).arguments(
			listOf(
				CompiledArgument.Builder(QueryDefinition.idArgumentTwo).value(CompiledVariable("id")).build(),
			)
		).selections(iPageFragmentFields).build()
	)
}
