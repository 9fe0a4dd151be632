/*
 * Builds, in code, the compiled selection tree of the OnePlayerData query, which the normalized
 * cache walks to store and read a page reply. Two private helpers make fields without arguments
 * and fragments on a single type. The shared fields id, brand, player and menu are built once and
 * reused by the page fragments. Object properties initialize from top to bottom, so each list must
 * stay below every list it reads, and __root, which reads page, has to remain last.
 */
package app.queries.selections

import app.components.ActionDefinition
import app.components.ContainerNavigationComponentType
import app.components.EpisodeDefinition
import app.components.IdScalar
import app.components.LivestreamDefinition
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.PodcastEpisodeType
import app.components.QueryDefinition
import app.components.RadioEpisodeDefinition
import app.components.StringScalar
import app.selections.MediaPlayerSelections
import app.selections.NavigationItemSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the OnePlayerData query: page(id: $id) with, for each of the six player
 * page types, its id, brand, player (the mediaPlayer fragment), the played entity and the player
 * menu (the onePlayerMenu fragment). The lists initialize in textual order.
 */
object OnePlayerDataQuerySelections {
	/**
	 * Builds a field without arguments. selections defaults to empty for scalar leaves such as id
	 * or title.
	 */
	private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()): CompiledField =
		CompiledField.Builder(name = name, type = type).selections(selections).build()

	/**
	 * A fragment on exactly one concrete type: possibleTypes holds only the type condition. So
	 * fragment("EpisodePage", ...) applies only to an object whose __typename is EpisodePage.
	 */
	private fun fragment(type: String, selections: List<CompiledSelection>): CompiledFragment =
		CompiledFragment.Builder(typeCondition = type, possibleTypes = listOf(type)).selections(selections).build()

	/**
	 * Non-null __typename leaf. Object selections list it first so that the type of each object is
	 * known when choosing among its fragments.
	 */
	private val typename: CompiledField = field("__typename", StringScalar.definition.notNull())

	/** player { __typename ...mediaPlayer } */
	val player: List<CompiledSelection> = listOf(
		typename,
		fragment("MediaPlayer", MediaPlayerSelections.mediaPlayerFields)
	)

	/** The player of an audio livestream also names its channel: listenAction { ... on LiveListenAction { channelCode } }. */
	val audioLivestreamPlayer: List<CompiledSelection> = listOf(
		typename,
		field("listenAction", ActionDefinition.unionType, listOf(
			typename,
			fragment("LiveListenAction", listOf(field("channelCode", StringScalar.definition)))
		)),
		fragment("MediaPlayer", MediaPlayerSelections.mediaPlayerFields)
	)

	/** The onePlayerMenu fragment: objectId title items { __typename ...onePlayerMenuItem } */
	val onePlayerMenu: List<CompiledSelection> = listOf(
		field("objectId", IdScalar.definition.notNull()),
		field("title", StringScalar.definition),
		field("items", ContainerNavigationComponentType.type.notNull().list(), listOf(
			typename,
			fragment("ContainerNavigationItem", NavigationItemSelections.navigationItemSelections)
		))
	)

	/**
	 * Reads onePlayerMenu, so it has to stay below that list. The fragment's fields apply only
	 * when the menu object is a ContainerNavigation.
	 */
	val menu: List<CompiledSelection> = listOf(
		typename,
		fragment("ContainerNavigation", onePlayerMenu)
	)

	/**
	 * The same non-null id field starts each page fragment and each selection built by entity().
	 */
	private val id: CompiledField = field("id", IdScalar.definition.notNull())
	private val brand: CompiledField = field("brand", StringScalar.definition)
	private val linkTemplate: CompiledField = field("linkTemplate", StringScalar.definition)
	/**
	 * Reads player, which is declared above. AudioLivestreamPage does not use this field and
	 * builds its own player field from audioLivestreamPlayer.
	 */
	private val playerField: CompiledField = field("player", MediaPlayerType.type, player)
	/**
	 * Reads menu, which is declared above. Every page fragment ends with this field.
	 */
	private val menuField: CompiledField = field("menu", ContainerNavigationComponentType.type, menu)

	/**
	 * A nested object that selects id followed by the given names as nullable string fields. For
	 * example, entity("episode", EpisodeDefinition.type, "whatsonId", "onTimeRaw") gives episode {
	 * id whatsonId onTimeRaw }.
	 */
	private fun entity(name: String, type: CompiledNamedType, vararg fields: String): CompiledField =
		field(name, type, listOf(id) + fields.map { field(it, StringScalar.definition) })

	/**
	 * Every page fragment starts with id and brand and ends with menuField. RadioFragmentPage
	 * selects no entity. LivestreamPage and AudioLivestreamPage add linkTemplate, and
	 * AudioLivestreamPage also adds title and uses the player that includes listenAction.
	 */
	val page: List<CompiledSelection> = listOf(
		typename,
		fragment("PodcastEpisodePage", listOf(id, brand, playerField, entity("podcastEpisode", PodcastEpisodeType.type), menuField)),
		fragment("RadioEpisodePage", listOf(id, brand, playerField, entity("radioEpisode", RadioEpisodeDefinition.type), menuField)),
		fragment("RadioFragmentPage", listOf(id, brand, playerField, menuField)),
		fragment("LivestreamPage", listOf(id, brand, linkTemplate, playerField, entity("livestream", LivestreamDefinition.type), menuField)),
		fragment("EpisodePage", listOf(id, brand, playerField, entity("episode", EpisodeDefinition.type, "whatsonId", "onTimeRaw"), menuField)),
		fragment("AudioLivestreamPage", listOf(id, brand, field("title", StringScalar.definition), linkTemplate,
			field("player", MediaPlayerType.type, audioLivestreamPlayer), entity("livestream", LivestreamDefinition.type), menuField))
	)

	/** page(id: $id); stays last, it reads the lists above when initialized. */
	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "page", type = PageRegistry.page)
			.arguments(listOf(CompiledArgument.Builder(QueryDefinition.idArgumentTwo).value(CompiledVariable("id")).build()))
			.selections(page)
			.build()
	)
}
