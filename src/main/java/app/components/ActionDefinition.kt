/*
 * Builds the schema's "Action" union type in the object's initializer, after first touching one
 * member of each listed action definition so that those definitions have run their own
 * initializers. The union is created with only its name, and callers read it through unionType or
 * its alias type.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.UnionType as p0_2

object ActionDefinition {
    /**
     * This has no initializer, so the init block must assign it exactly once. It is set last,
     * after every read above.
     */
    val unionType: p0_2

    init {
        // Reading each member forces its definition to be initialized first.
        EpisodeWatchActionDefinition.objectType
        LiveWatchActionDefinition.version
        LiveListenActionDefinition.version
        FavoriteActionDefinition.version
        ProgramNavigationFavoriteActionDefinition.version
        ShowComponentActionDefinition.version
        SubNavigationActionType.version
        ReceiveNotificationsActionType.version
        WatchLaterActionDefinition.version
        ProgramNavigationWatchLaterActionDefinition.version
        ListDeleteActionDefinition.version
        ShareActionDefinition.version
        PodcastEpisodeListenActionType.objectType
        LinkActionSpec.version
        FinishActionType.version
        NoActionSpec.version
        PageRefreshActionDefinition.version
        SearchActionSpec.version
        SwitchTabActionType.version
        ListTileDeletedActionDefinition.version
        RadioEpisodeListenActionDefinition.version
        ClientDrivenActionDefinition.version
        unionType = p0_2("Action")
    }
    /** The same schema type as [unionType], under the name some callers use. */
    val type get() = unionType
}
