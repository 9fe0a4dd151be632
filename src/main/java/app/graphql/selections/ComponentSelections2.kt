/*
 * Lists which fields a component request reads when the component is a container navigation item.
 * componentPageSelections is the root. It selects "component" by the id argument and steps down to
 * a "ContainerNavigationItem" branch. That branch holds the item's navigation fields and a
 * "components" list whose entries read content-item fields. Each level also selects __typename, so
 * a response object can be matched to the branch for its concrete type. Every list is built from
 * lists declared above it, so the declaration order must be kept.
 */
package app.graphql.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.ComponentDefinition
import app.components.LazyLoadableComponentSpec
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ContentItemSelections
import app.selections.NavigationItemSelections
import qh.m0_2
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u
import qh.v_2

/** Selection sets for loading a container navigation item and its components by id. */
object ComponentSelections2 {
    /**
     * Entries of a "components" list: __typename plus a "Component" entry. That entry carries
     * ContentItemSelections.selections on both sides of a list of 39 type names, from Category to
     * ContactInfo. Changing which component types this entry names means editing that list.
     */
    val componentSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            a_2.j(
                "selections",
                "Component",
                ContentItemSelections.selections,
                bv.q_2.u(
                    arrayOf(
                        "Category", "Playlist", "Banner", "PageHeader", "ContainerNavigation",
                        "ContainerNavigationItem", "Text", "NoContent", "Notification", "TagsList",
                        "PresentersList", "Button", "NewsletterSignup", "ResponsiveImage", "Quote",
                        "PaginatedTileList", "StaticTileList", "LazyTileList", "EpisodeTile",
                        "AudioLivestreamTile", "LivestreamTile", "ProgramTile", "ContentTile",
                        "BannerTile", "PodcastEpisodeTile", "PodcastProgramTile", "ButtonTile",
                        "RadioEpisodeTile", "RadioFragmentTile", "SongTile", "EpisodeTileRecommendation",
                        "ElectronicProgramGuidePageLiveTile", "MediaPlaylistCurrentTile", "Chat",
                        "ElectronicProgramGuideSchedule", "MediaInfo", "ImageBillboard",
                        "HalloKroket", "ContactInfo"
                    )
                ),
                ContentItemSelections.selections
            )
        )
    )
    /**
     * Item level: __typename, the NavigationItemSelections fields under the
     * "ContainerNavigationItem" name, and "components". The entries of "components" are read with
     * componentSelections above, so a content item's fields are chosen there and not here.
     */
    val containerNavigationItemSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            a_2.j("selections", "ContainerNavigationItem", NavigationItemSelections.navigationItemSelections, e_2.i("ContainerNavigationItem"), NavigationItemSelections.navigationItemSelections),
            o_2(
                "components",
                q_2.a(ComponentDefinition.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                componentSelections
            )
        )
    )
    /**
     * The item fields sit only under the entry keyed to "ContainerNavigationItem". For any other
     * concrete type, just __typename is listed.
     */
    val containerNavigationItemFragmentSelections: List<u> = bv.q_2.u(
        arrayOf<u>(
            o_2("__typename", q_2.b(StringScalar.type), null, bv.y_2.a, bv.y_2.a, bv.y_2.a),
            p_2("ContainerNavigationItem", e_2.i("ContainerNavigationItem"), containerNavigationItemSelections)
        )
    )
    /**
     * Root selection: a single "component" field of LazyLoadableComponentSpec type. Its argument
     * list pairs QueryDefinition.componentIdArgument with the name "id", and its result is read
     * through the branch above.
     */
    val componentPageSelections: List<u> = e_2.i(
        o_2(
            "component",
            LazyLoadableComponentSpec.type,
            null,
            bv.y_2.a,
            app.graphql.compiledArgumentList(
                QueryDefinition.componentIdArgument,
                m0_2.b_2(v_2("id"))
            ),
            containerNavigationItemFragmentSelections
        )
    )
}
