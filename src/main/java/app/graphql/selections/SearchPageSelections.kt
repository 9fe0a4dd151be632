package app.graphql.selections

import app.components.ComponentDefinition
import app.components.IdScalar
import app.components.PageRegistry
import app.components.PageTypeKind
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ComponentTypeSelections

/** Compiled selection sets of the page search query. */
object SearchPageSelections {
    /**
     * 39 component type names share ComponentTypeSelections.componentSelections. A new component
     * type needs its name added here to be covered.
     */
    val componentSelectionsField: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            androidx.car.app.a_2.j(
                "selections",
                "Component",
                ComponentTypeSelections.componentSelections,
                bv.q_2.u(
                    "Category",
                    "Playlist",
                    "Banner",
                    "PageHeader",
                    "ContainerNavigation",
                    "ContainerNavigationItem",
                    "Text",
                    "NoContent",
                    "Notification",
                    "TagsList",
                    "PresentersList",
                    "Button",
                    "NewsletterSignup",
                    "ResponsiveImage",
                    "Quote",
                    "PaginatedTileList",
                    "StaticTileList",
                    "LazyTileList",
                    "EpisodeTile",
                    "AudioLivestreamTile",
                    "LivestreamTile",
                    "ProgramTile",
                    "ContentTile",
                    "BannerTile",
                    "PodcastEpisodeTile",
                    "PodcastProgramTile",
                    "ButtonTile",
                    "RadioEpisodeTile",
                    "RadioFragmentTile",
                    "SongTile",
                    "EpisodeTileRecommendation",
                    "ElectronicProgramGuidePageLiveTile",
                    "MediaPlaylistCurrentTile",
                    "Chat",
                    "ElectronicProgramGuideSchedule",
                    "MediaInfo",
                    "ImageBillboard",
                    "HalloKroket",
                    "ContactInfo",
                ),
                ComponentTypeSelections.componentSelections,
            ),
        )

    /**
     * Each element of "components" is selected through componentSelectionsField, so every element
     * also reports its __typename.
     */
    val pageSearchFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "id",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "title",
                StringScalar.definition,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "pageType",
                qh.q_2.b(PageTypeKind.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "components",
                qh.q_2.a(ComponentDefinition.unionType),
                null,
                bv.y_2.a,
                bv.y_2.a,
                componentSelectionsField,
            ),
        )

    /**
     * The pageSearch field is typed as a general page. Fields beyond __typename are paired only
     * with "SearchResultPage".
     */
    val searchResultPageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "SearchResultPage",
                androidx.compose.foundation.lazy.layout.e_2.i("SearchResultPage"),
                pageSearchFields,
            ),
        )

    /**
     * The input object is built from two entries. The key "q" takes the value named "query", and
     * "facets" takes "facets". For a value "news" under "query", the input's "q" entry holds
     * "news".
     */
    val pageSearchQuery: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "pageSearch",
                PageRegistry.page,
                null,
                bv.y_2.a,
                android.support.v4.media.session.f_2.i(
                    QueryDefinition.inputArgument,
                    qh.m0_2.b_2(
                        bv.h0_2.G(
                            av.n_2("q", qh.v_2("query")),
                            av.n_2("facets", qh.v_2("facets")),
                        ),
                    ),
                ),
                searchResultPageFields,
            ),
        )
}
