/*
 * Builds the StoryPage query's compiled selections from the inside out with two small helpers,
 * field and fragment, so each list reads only lists declared above it. tileAction and actionItems
 * feed storyTile, storyTile feeds both tile-list shapes in components, components feeds
 * storiesPage, and root wraps that under page. A story tile is selected the same way whether it
 * comes from a static list's items or from a paginated list's edges.
 */
package app.graphql.selections

import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.ComponentDefinition
import app.components.ITileDefinition
import app.components.IdScalar
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.PageTrackingDataDefinition
import app.components.PaginatedTileListDefinition
import app.components.QueryDefinition
import app.components.StringScalar
import app.components.TileConnectionSpec
import app.components.TileEdgeSpec
import app.selections.IconInteractionSelections
import app.selections.LinkSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the StoryPage query: page(id: $pageId) { ... on StoriesPage { id
 * trackingData components { ... on StaticTileList { items } ... on PaginatedTileList {
 * paginatedItems(first: 100) { edges { node } } } } } }, each story tile with its title, the story
 * page's player (the storyPlayer fragment) and its action items. The lists initialize in textual
 * order.
 */
object StoriesPageSelections {
	/**
	 * Builds a field without arguments. Leaving selections empty gives a scalar leaf such as title
	 * or id, and passing a list gives an object field with those sub-selections.
	 */
	private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()): CompiledField =
		CompiledField.Builder(name = name, type = type).selections(selections).build()

	/**
	 * A fragment whose only possible type is its own type condition, so it matches a single
	 * concrete __typename. For example, fragment("StoryTile", …) applies only to objects whose
	 * __typename is StoryTile.
	 */
	private fun fragment(type: String, selections: List<CompiledSelection>): CompiledFragment =
		CompiledFragment.Builder(typeCondition = type, possibleTypes = listOf(type)).selections(selections).build()

	/**
	 * A shared __typename leaf, placed first in each selection set that holds fragments so the
	 * response type can be matched against them. It is declared before the lists that read it,
	 * because object properties initialize in order.
	 */
	private val typename: CompiledField = field("__typename", StringScalar.definition.notNull())

	/** action { ... on LinkAction { page { ... on StoryPage { player { ...storyPlayer } } } } } */
	val tileAction: List<CompiledSelection> = listOf(
		typename,
		fragment("LinkAction", listOf(
			field("page", PageRegistry.page, listOf(
				typename,
				fragment("StoryPage", listOf(
					field("player", MediaPlayerType.type, listOf(
						typename,
						fragment("MediaPlayer", IconInteractionSelections.rootSelections)
					))
				))
			))
		))
	)

	/** actionItems { title action { __typename ...linkAction } } */
	val actionItems: List<CompiledSelection> = listOf(
		field("title", StringScalar.definition),
		field("action", ActionDefinition.unionType, listOf(
			typename,
			fragment("LinkAction", LinkSelections.linkSelections)
		))
	)

	/** The storyTile fragment. */
	val storyTile: List<CompiledSelection> = listOf(
		typename,
		fragment("StoryTile", listOf(
			field("title", StringScalar.definition),
			field("action", ActionDefinition.unionType, tileAction),
			field("actionItems", ActionItemDefinition.type.notNull().list(), actionItems)
		))
	)

	/**
	 * A StaticTileList returns its tiles directly under items, while a PaginatedTileList returns
	 * them under paginatedItems.edges.node. Both end in storyTile. The first argument is the
	 * literal 100 rather than a variable, and no after argument is given, so only the first 100
	 * paginated tiles are asked for.
	 */
	val components: List<CompiledSelection> = listOf(
		typename,
		fragment("StaticTileList", listOf(
			field("items", ITileDefinition.interfaceType.list(), storyTile)
		)),
		fragment("PaginatedTileList", listOf(
			CompiledField.Builder(name = "paginatedItems", type = TileConnectionSpec.definition)
				.arguments(listOf(CompiledArgument.Builder(PaginatedTileListDefinition.firstArgument).value(100).build()))
				.selections(listOf(
					field("edges", TileEdgeSpec.definition.list(), listOf(
						field("node", ITileDefinition.interfaceType, storyTile)
					))
				))
				.build()
		))
	)

	/**
	 * Fields read once the page's __typename is StoriesPage. trackingData reuses
	 * PageDetailSelections.pageTrackingFields, so any tracking field added there also appears in
	 * this query.
	 */
	val storiesPage: List<CompiledSelection> = listOf(
		field("id", IdScalar.definition.notNull()),
		field("trackingData", PageTrackingDataDefinition.objectType, PageDetailSelections.pageTrackingFields),
		field("components", ComponentDefinition.unionType.list(), components)
	)

	/** page(id: $pageId); stays last, it reads the lists above when initialized. */
	val root: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "page", type = PageRegistry.page)
			.arguments(listOf(CompiledArgument.Builder(QueryDefinition.idArgumentTwo).value(CompiledVariable("pageId")).build()))
			.selections(listOf(typename, fragment("StoriesPage", storiesPage)))
			.build()
	)
}
