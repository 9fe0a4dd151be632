/*
 * Declares GraphQL selection sets for a button: its scalar fields plus nested icon and action
 * selections resolved by concrete type. Each interface or union field pairs a __typename field
 * with an inline fragment, so the response names the concrete type that arrived and the fragment
 * applies only to types listed in possibleTypes. The lists are plain values built once, when the
 * object is first used.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionDefinition
import app.components.ActionItemMode
import app.components.BooleanType
import app.components.BrandKind
import app.components.IconDefinition
import app.components.IdScalar
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object ButtonSelections {
    /**
     * Icons may be DesignSystemIcon or ImageIcon, and both take the fields of
     * IconSelections.valueFields.
     */
    val iconSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "Icon",
            possibleTypes = listOf("DesignSystemIcon", "ImageIcon"),
            selections = IconSelections.valueFields,
        ),
    )
    /**
     * A new Action type must be added to possibleTypes here to have its ActionSelections fields
     * selected. TileFragmentSelections.actionSelections repeats the same list.
     */
    val actionSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "Action",
            possibleTypes = listOf("EpisodeWatchAction",
                            "LiveWatchAction", "LiveListenAction",
                            "FavoriteAction", "ProgramNavigationFavoriteAction",
                            "ShowComponentAction", "SubNavigationAction",
                            "ReceiveNotificationsAction", "WatchLaterAction",
                            "ProgramNavigationWatchLaterAction", "ListDeleteAction",
                            "ShareAction", "PodcastEpisodeListenAction",
                            "LinkAction", "FinishAction", "NoAction",
                            "PageRefreshAction", "SearchAction", "SwitchTabAction",
                            "ListTileDeletedAction", "RadioEpisodeListenAction",
                            "ClientDrivenAction"),
            selections = ActionSelections.actionSelections,
        ),
    )
    /**
     * Types.nonNull marks required fields, so title, mode, icons, action and themeOverride may be
     * null. The last argument of icons and action supplies the nested selections above.
     */
    val buttonSelections: List<Selection> = listOf(
        Field("objectId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("mode", ActionItemMode.type, null, emptyList(), emptyList(), emptyList()),
        Field("accessibilityLabel", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("active", Types.nonNull(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        Field(
            "icons",
            Types.list(Types.nonNull(IconDefinition.interfaceType)),
            null, emptyList(), emptyList(),
            iconSelections,
        ),

        Field(
            "action",
            ActionDefinition.unionType,
            null, emptyList(), emptyList(),
            actionSelections,
        ),
        Field("themeOverride", BrandKind.type, null, emptyList(), emptyList(), emptyList()),
    )
}
