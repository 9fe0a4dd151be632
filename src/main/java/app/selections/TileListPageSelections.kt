/*
 * Defines the fields read for one page of a paginated tile list, including a first batch of its
 * items. Each nested object (action items, sort, items connection, banner, tracking data) goes
 * through a helper list that pairs __typename with a fragment for exactly one type. Those inner
 * fields are supplied by other selection objects and are read only when the server reports that
 * type. The helpers are declared before tileListPageSelections, which reads them while the object
 * initializes; placing it earlier would put nulls in the tree.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionItemDefinition
import app.components.BannerSize
import app.components.BannerType
import app.components.DisplayType
import app.components.IdScalar
import app.components.PageTrackingDataDefinition
import app.components.PaginatedTileListDefinition
import app.components.SortDefinition
import app.components.StringScalar
import app.components.TileConnectionSpec
import app.components.TileListBannerPosition
import app.components.TileListContentType
import app.components.TileVariant2
import app.components.DateScalar
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

object TileListPageSelections {
    /**
     * Item fields come from ButtonSelections.buttonSelections and apply only to values whose
     * __typename is ActionItem.
     */
    val actionItemSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "ActionItem",
                possibleTypes = listOf("ActionItem"),
                selections = ButtonSelections.buttonSelections
            )
        )

    /**
     * Sort fields come from OrderedIconSelections.orderSelections.
     */
    val sortSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "Sort",
                possibleTypes = listOf("Sort"),
                selections = OrderedIconSelections.orderSelections
            )
        )

    /**
     * Links the items connection to the edges and pageInfo shape in
     * TileConnectionSelections2.connectionSelections.
     */
    val tileConnectionSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "TileConnection",
                possibleTypes = listOf("TileConnection"),
                selections = TileConnectionSelections2.connectionSelections
            )
        )

    /**
     * Banner fields come from RichTileSelections.selections and apply only when the banner's
     * __typename is Banner.
     */
    val bannerSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "Banner",
                possibleTypes = listOf("Banner"),
                selections = RichTileSelections.selections
            )
        )

    /**
     * Tracking data fields come from TriggerSelections.perTriggerSelections.
     */
    val pageTrackingSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "PageTrackingData",
                possibleTypes = listOf("PageTrackingData"),
                selections = TriggerSelections.perTriggerSelections
            )
        )

    /**
     * Only listId and objectId are wrapped in Types.notNull; every other field here may come back
     * null, and actionItems allows a null list but not null entries. paginatedItems binds only
     * first, to $pageSize, and no after cursor, so items start from the beginning of the list;
     * with pageSize = 10 that is at most ten tiles.
     */
    val tileListPageSelections: List<Selection> =
        listOf(
            Field(
                name = "displayType",
                type = DisplayType.type
            ),
            Field(
                name = "tileContentType",
                type = TileListContentType.type
            ),
            Field(
                name = "tileVariant",
                type = TileVariant2.type
            ),
            Field(
                name = "title",
                type = StringScalar.definition
            ),
            Field(
                name = "listId",
                type = Types.notNull(IdScalar.definition)
            ),
            Field(
                name = "objectId",
                type = Types.notNull(IdScalar.definition)
            ),
            Field(
                name = "bannerSize",
                type = BannerSize.type
            ),
            Field(
                name = "actionItems",
                type = Types.list(Types.notNull(ActionItemDefinition.objectType)),
                selections = actionItemSelections
            ),
            Field(
                name = "sort",
                type = SortDefinition.objectType,
                selections = sortSelections
            ),
            Field(
                name = "paginatedItems",
                type = TileConnectionSpec.definition,
                arguments = listOf(
                    ArgumentBinding(
                        definition = PaginatedTileListDefinition.firstArg,
                        value = ArgumentValueWrapper.Present(Variable("pageSize"))
                    )
                ),
                selections = tileConnectionSelections
            ),
            Field(
                name = "banner",
                type = BannerType.type,
                selections = bannerSelections
            ),
            Field(
                name = "bannerSize",
                type = BannerSize.type
            ),
            Field(
                name = "bannerPosition",
                type = TileListBannerPosition.type
            ),
            Field(
                name = "trackingData",
                type = PageTrackingDataDefinition.objectType,
                selections = pageTrackingSelections
            ),
            Field(
                name = "expires",
                type = DateScalar.definition
            )
        )
}
