/*
 * Builds the selection trees of three operations as Apollo compiled selections, from a few shared
 * pieces. The pieces are the type-name lists, the Component node selections, the connection of
 * edges and pageInfo, and helpers that build the page field, the IPage fragment and variable-bound
 * arguments. dynamicPageComponentsRoot, componentRoot and dynamicPageRoot each combine these
 * pieces. They differ in their root field, the variable bound to its id and the variables passed
 * to paginatedComponents. Other selection objects read pageTypes and nodeSelections, so changes to
 * those lists reach their queries too.
 */
package app.graphql.selections

import app.components.BooleanType
import app.components.ComponentConnectionDefinition
import app.components.ComponentDefinition
import app.components.ComponentEdgeDefinition
import app.components.IPageDefinition
import app.components.IPageHeaderDefinition
import app.components.IdScalar
import app.components.PageInfoDefinition
import app.components.PageRegistry
import app.components.PageTrackingDataDefinition
import app.components.PageTypeKind
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ChannelNavigationSelections
import app.selections.ContentItemSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the operations that read a page of components (the paginatedComponents
 * fragment): DynamicPage, DynamicPageComponents and Component. The lists initialize in textual
 * order, so each stays below the lists it reads.
 */
object PaginatedComponentsQuerySelections {
	/** Every concrete type of the Component union, which receive the component fields. */
	val componentTypes: List<String> = listOf(
		"Category", "Playlist", "Banner", "PageHeader", "ContainerNavigation", "ContainerNavigationItem", "Text",
		"NoContent", "Notification", "TagsList", "PresentersList", "Button", "NewsletterSignup", "ResponsiveImage",
		"Quote", "PaginatedTileList", "StaticTileList", "LazyTileList", "EpisodeTile", "AudioLivestreamTile",
		"LivestreamTile", "ProgramTile", "ContentTile", "BannerTile", "PodcastEpisodeTile", "PodcastProgramTile",
		"ButtonTile", "RadioEpisodeTile", "RadioFragmentTile", "SongTile", "EpisodeTileRecommendation",
		"ElectronicProgramGuidePageLiveTile", "MediaPlaylistCurrentTile", "Chat", "ElectronicProgramGuideSchedule",
		"MediaInfo", "ImageBillboard", "HalloKroket", "ContactInfo"
	)

	/** Every concrete type of the IPage interface. */
	val pageTypes: List<String> = listOf(
		"ArticlePage", "AudioLivestreamPage", "CategoryPage", "ChannelOverviewPage", "ChannelPage",
		"ElectronicProgramGuidePage", "ErrorPage", "ExperienceFragmentPreviewPage", "FavoritesPage", "GamePage",
		"HomePage", "StoriesPage", "SeasonPage", "CategoriesPage", "PodcastSeasonPage", "ExternalWebPage",
		"ParticipatePage", "PodcastEpisodePage", "RadioEpisodePage", "RadioFragmentPage", "StoryPage", "EpisodePage",
		"LivestreamPage", "PodcastProgramPage", "RadioProgramPage", "SearchResultPage", "SettingsPage", "ThemePage",
		"LivestreamsPage", "ProgramPage"
	)

	/**
	 * A single __typename field object is reused at every level, placed next to each fragment so
	 * the response type can be matched against typeCondition and possibleTypes. It must stay above
	 * every list that uses it, because a property of an object that is read before its initializer
	 * has run is still null.
	 */
	val typenameField: CompiledField =
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build()

	/**
	 * Selections for one component node. The Component fragment applies to every name in
	 * componentTypes, and ContentItemSelections supplies its fields.
	 * OnePlayerMenuItemsQuerySelections reuses this list for a menu item's components.
	 */
	val nodeSelections: List<CompiledSelection> = listOf(
		typenameField,
		CompiledFragment.Builder(typeCondition = "Component", possibleTypes = componentTypes)
			.selections(ContentItemSelections.selections)
			.build()
	)

	/** edges { node { ... } } pageInfo { endCursor hasNextPage }: both may be null. */
	val connectionSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "edges", type = ComponentEdgeDefinition.objectType.list())
			.selections(listOf(
				CompiledField.Builder(name = "node", type = ComponentDefinition.unionType)
					.selections(nodeSelections)
					.build()
			))
			.build(),
		CompiledField.Builder(name = "pageInfo", type = PageInfoDefinition.objectType)
			.selections(listOf(
				CompiledField.Builder(name = "endCursor", type = IdScalar.definition).build(),
				CompiledField.Builder(name = "hasNextPage", type = BooleanType.type).build()
			))
			.build()
	)

	/**
	 * paginatedComponents(first: $[first], after: $[after]); an [after] of null leaves the
	 * argument out.
	 */
	fun paginatedComponents(first: String, after: String?): CompiledField =
		CompiledField.Builder(name = "paginatedComponents", type = ComponentConnectionDefinition.objectType)
			.arguments(listOfNotNull(
				after?.let { argument(IPageDefinition.afterArgument, it) },
				argument(IPageDefinition.firstArgument, first)
			))
			.selections(connectionSelections)
			.build()

	/**
	 * Binds an argument to an operation variable by name. For example,
	 * argument(IPageDefinition.firstArgument, "firstComponents") reads $firstComponents.
	 * paginatedComponents uses it for first, and for after only when after is not null. With null,
	 * listOfNotNull drops that argument. componentRoot ("cardRenderIndex", null) and
	 * dynamicPageRoot ("afterTileList", null) both pass null, so they send only first.
	 */
	private fun argument(definition: CompiledArgumentDefinition, variable: String): CompiledArgument =
		CompiledArgument.Builder(definition).value(CompiledVariable(variable)).build()

	/**
	 * Wraps the selections in an IPage fragment whose possible types are pageTypes. The selections
	 * apply only when the page's __typename is one of those 30 names.
	 */
	private fun onIPage(selections: List<CompiledSelection>): CompiledFragment =
		CompiledFragment.Builder(typeCondition = "IPage", possibleTypes = pageTypes)
			.selections(selections)
			.build()

	/**
	 * The root page field, with its id argument bound to [variable]. DynamicPageComponents passes
	 * "id" and DynamicPage passes "path", so the same field reads a different operation variable
	 * in each query.
	 */
	private fun page(variable: String, selections: List<CompiledSelection>): CompiledField =
		CompiledField.Builder(name = "page", type = PageRegistry.page)
			.arguments(listOf(argument(QueryDefinition.idArgumentTwo, variable)))
			.selections(selections)
			.build()

	/** DynamicPageComponents: page(id: $id) { ... on IPage { ...paginatedComponents } }. */
	val dynamicPageComponentsRoot: List<CompiledSelection> = listOf(
		page("id", listOf(
			typenameField,
			onIPage(listOf(typenameField, paginatedComponents("firstComponents", "afterComponents")))
		))
	)

	/**
	 * Component: component(id: $pageId) { ... on ContainerNavigationItem { paginatedComponents } }.
	 */
	val componentRoot: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "component", type = ComponentDefinition.unionType)
			.arguments(listOf(argument(QueryDefinition.componentIdArgument, "pageId")))
			.selections(listOf(
				typenameField,
				CompiledFragment.Builder(typeCondition = "ContainerNavigationItem", possibleTypes = listOf("ContainerNavigationItem"))
					.selections(listOf(typenameField, paginatedComponents("cardRenderIndex", null)))
					.build()
			))
			.build()
	)

	/**
	 * DynamicPage: page(id: $path) with the page fields, its components, its header and tracking,
	 * and the channel navigation of a guide page.
	 */
	val dynamicPageRoot: List<CompiledSelection> = listOf(
		page("path", listOf(
			typenameField,
			onIPage(listOf(
				typenameField,
				CompiledField.Builder(name = "id", type = IdScalar.definition.notNull()).build(),
				CompiledField.Builder(name = "title", type = StringScalar.definition).build(),
				CompiledField.Builder(name = "pageType", type = PageTypeKind.type.notNull()).build(),
				CompiledField.Builder(name = "header", type = IPageHeaderDefinition.interfaceType)
					.selections(PageDetailSelections.pageHeaderFields)
					.build(),
				CompiledField.Builder(name = "trackingData", type = PageTrackingDataDefinition.objectType)
					.alias("impression")
					.selections(PageDetailSelections.pageTrackingFields)
					.build(),
				paginatedComponents("afterTileList", null)
			)),
			CompiledFragment.Builder(typeCondition = "ElectronicProgramGuidePage", possibleTypes = listOf("ElectronicProgramGuidePage"))
				.selections(ChannelNavigationSelections.channelNavigationSelections)
				.build()
		))
	)
}
