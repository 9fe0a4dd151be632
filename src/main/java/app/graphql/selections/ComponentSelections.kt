/*
 * Builds the compiled selection tree for the component query: component(componentId) returns a
 * lazily loadable component. For any type, the tree reads __typename and componentId. A
 * ContainerNavigationItem also gets title and a components list, and each entry in that list gets
 * ContentItemSelections when its __typename is one of the listed Component types.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.selections.ContentItemSelections
import app.components.ComponentDefinition
import app.components.IdScalar
import app.components.LazyLoadableComponentSpec
import app.components.QueryDefinition
import app.components.StringScalar

/** Compiled selections of the component query. */
object ComponentSelections {
	/**
	 * The fragment applies only when an entry's __typename is one of these possibleTypes. Any
	 * other type gets only __typename at this level, so a component type missing from this list
	 * gets no content fields.
	 */
	val componentFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(
			typeCondition = "Component",
			possibleTypes = listOf("Category", "Playlist", "Banner", "PageHeader", "ContainerNavigation", "ContainerNavigationItem", "Text", "NoContent", "Notification", "TagsList", "PresentersList", "Button", "NewsletterSignup", "ResponsiveImage", "Quote", "PaginatedTileList", "StaticTileList", "LazyTileList", "EpisodeTile", "AudioLivestreamTile", "LivestreamTile", "ProgramTile", "ContentTile", "BannerTile", "PodcastEpisodeTile", "PodcastProgramTile", "ButtonTile", "RadioEpisodeTile", "RadioFragmentTile", "SongTile", "EpisodeTileRecommendation", "ElectronicProgramGuidePageLiveTile", "MediaPlaylistCurrentTile", "Chat", "ElectronicProgramGuideSchedule", "MediaInfo", "ImageBillboard", "HalloKroket", "ContactInfo"),
		).selections(ContentItemSelections.selections).build()
	)
	/**
	 * title, the components list and each of its union entries are all nullable.
	 */
	val componentsFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "title", type = StringScalar.definition).build(),
		CompiledField.Builder(
			name = "components",
			type = ComponentDefinition.unionType.list(),
		).selections(componentFields).build()
	)
	/**
	 * componentId sits outside the fragment, so it is read for every type. title and components
	 * are read only for a ContainerNavigationItem.
	 */
	val containerNavigationFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "componentId", type = IdScalar.definition).build(),
		CompiledFragment.Builder(typeCondition = "ContainerNavigationItem", possibleTypes = listOf("ContainerNavigationItem"))
			.selections(componentsFields)
			.build()
	)
	/**
	 * The id argument is filled from the operation's "componentId" variable.
	 */
	val componentQueryFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "component",
			type = LazyLoadableComponentSpec.definition,
		).arguments(
			listOf(
				CompiledArgument.Builder(QueryDefinition.idArgument).value(CompiledVariable("componentId")).build(),
			)
		).selections(containerNavigationFields).build()
	)
}
