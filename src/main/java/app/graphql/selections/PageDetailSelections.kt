/*
 * Builds the compiled selection tree for the page(id) query with channel details. For any IPage
 * type it reads id, title, pageType, tracking data, the header and paginated components. A
 * ChannelPage also gets channel navigation. The same IPage possibleTypes list appears twice, and a
 * page type missing from either copy loses the fields under that fragment.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.selections.ChannelNavigationSelections
import app.selections.PageHeaderSelections
import app.selections.PaginatedComponentsSelections
import app.selections.TriggerSelections
import app.components.IPageHeaderDefinition
import app.components.IdScalar
import app.components.PageRegistry
import app.components.PageTrackingDataDefinition
import app.components.PageTypeKind
import app.components.QueryDefinition
import app.components.StringScalar

/** Compiled selections of the page query including channel page details. */
object PageDetailSelections {
	/**
	 * This list matches AppConfigSelections.pageTrackingFields but is a separate list. Editing one
	 * does not change the other.
	 */
	val pageTrackingFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "PageTrackingData", possibleTypes = listOf("PageTrackingData"))
			.selections(TriggerSelections.perTriggerSelections)
			.build()
	)
	/**
	 * header is typed as an interface. PageHeaderSelections applies only when the header's
	 * __typename is PageHeader, and any other header gets only __typename.
	 */
	val pageHeaderFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "PageHeader", possibleTypes = listOf("PageHeader"))
			.selections(PageHeaderSelections.contentSelections)
			.build()
	)
	/**
	 * id and pageType are non-null, while title, trackingData and header are nullable. The
	 * paginated components sit in a further IPage fragment inside this one.
	 */
	val iPageFragmentFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "id", type = IdScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "title", type = StringScalar.definition).build(),
		CompiledField.Builder(name = "pageType", type = PageTypeKind.type.notNull()).build(),
		CompiledField.Builder(
			name = "trackingData",
			type = PageTrackingDataDefinition.objectType,
		).selections(pageTrackingFields).build(),
		CompiledField.Builder(
			name = "header",
			type = IPageHeaderDefinition.interfaceType,
		).selections(pageHeaderFields).build(),
		CompiledFragment.Builder(
			typeCondition = "IPage",
			possibleTypes = listOf("ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage", "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage", "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage", "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage", "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage", "LivestreamsPage", "ProgramPage"),
		).selections(PaginatedComponentsSelections.paginatedComponentSelections).build()
	)
	/**
	 * Channel navigation is read only for a ChannelPage.
	 */
	val channelPageFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "ChannelPage", possibleTypes = listOf("ChannelPage"))
			.selections(ChannelNavigationSelections.channelNavigationSelections)
			.build()
	)
	/**
	 * The two fragments share one level. A ChannelPage matches both, so its result merges the
	 * common page fields with the channel navigation fields. Any other IPage type matches only the
	 * first.
	 */
	val iPageChannelFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(
			typeCondition = "IPage",
			possibleTypes = listOf("ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage", "ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage", "FavoritesPage", "GamePage", "HomePage", "StoriesPage", "SeasonPage", "CategoriesPage", "PodcastSeasonPage", "ExternalWebPage", "ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage", "LivestreamPage", "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage", "LivestreamsPage", "ProgramPage"),
		).selections(iPageFragmentFields).build(),
		CompiledFragment.Builder(typeCondition = "ChannelPage", possibleTypes = listOf("ChannelPage"))
			.selections(channelPageFields)
			.build()
	)
	/**
	 * The root field, typed by PageRegistry.page. Its id argument is filled from the operation's
	 * "id" variable.
	 */
	val pageQueryFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "page",
			type = PageRegistry.page,
		).arguments(
			listOf(
				CompiledArgument.Builder(QueryDefinition.idArgumentTwo).value(CompiledVariable("id")).build(),
			)
		).selections(iPageChannelFields).build()
	)
}
