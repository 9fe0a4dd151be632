/*
 * Builds the schema's "Component" union type in its initializer, after first touching one member
 * of each listed component definition so that each one's registration has run. The member read is
 * version, objectType or firstArgument, depending on what each definition exposes, and any of
 * these runs the full object initializer. The union gets only its name and is exposed as unionType
 * and its alias type.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.UnionType as p0_2

object ComponentDefinition {
    val unionType: p0_2

    init {
        // Reading each member forces its definition to be initialized first.
        CategoryDefinition.version
        PlaylistType.version
        BannerType.objectType
        PageHeaderDefinition.version
        ContainerNavigationComponentType.objectType
        ContainerNavigationItemType.objectType
        TextType.version
        NoContentSpec.version
        NotificationDefinition.objectType
        TagsListType.version
        PresentersListSpec.version
        ButtonType.version
        NewsletterSignupSpec.version
        ResponsiveImageType.version
        QuoteDefinition.version
        // Reading firstArgument runs the whole initializer of these tile list objects, so their
        // object types are built as well as the argument definitions.
        PaginatedTileListDefinition.firstArgument
        StaticTileListDefinition.firstArgument
        LazyTileListSpec.version
        EpisodeTileDefinition.version
        AudioLivestreamTileDefinition.version
        LivestreamTileDefinition.version
        ProgramTileDefinition.version
        ContentTileType.version
        BannerTileType.version
        PodcastEpisodeTileSpec.version
        PodcastProgramTileSpec.version
        ButtonTileType.version
        RadioEpisodeTileDefinition.version
        RadioFragmentTileType.version
        SongTileDefinition.version
        EpisodeTileRecommendationDefinition.version
        ElectronicProgramGuidePageLiveTileSpec.objectType
        MediaPlaylistCurrentTileType.version
        ChatDefinition.version
        ElectronicProgramGuideScheduleModule.version
        MediaInfoDefinition.version
        ImageBillboardType.version
        HalloKroketSpec.version
        ContactInfoType.version
        unionType = p0_2("Component")
    }
    /** The same schema type as [unionType], under the name some callers use. */
    val type get() = unionType
}
