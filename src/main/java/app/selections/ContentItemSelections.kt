/*
 * Declares the polymorphic selection for one content entry: __typename plus fourteen inline
 * fragments, one per concrete component type, each delegating to another object's list. Its
 * entries equal ComponentSelections3 except for ContainerNavigation, which draws on
 * ContainerNavigationSelections.containerSelections rather than
 * ComponentListSelections.navigationSelections. The two lists therefore differ only in that
 * branch.
 */
package app.selections

import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for all component types that may appear in a component list.
 */
internal object ContentItemSelections {
    /**
     * The trailing comma after Text lets a fragment be appended without touching that line. A
     * response type absent from the list still parses, but only its __typename is read.
     */
    val selections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("Banner", listOf("Banner"), RichTileSelections.selections),
        p_2("Chat", listOf("Chat"), ChatSelections.chatFields),
        p_2("ContainerNavigation", listOf("ContainerNavigation"), ContainerNavigationSelections.containerSelections),
        p_2("ElectronicProgramGuideSchedule", listOf("ElectronicProgramGuideSchedule"), PaginatedTileSelections.tileListSelections),
        p_2("ImageBillboard", listOf("ImageBillboard"), PageFragmentSelections.pageSelections),
        p_2("LazyTileList", listOf("LazyTileList"), TrackingSelections.trackingDataSelections),
        p_2("MediaInfo", listOf("MediaInfo"), MediaCardFields.mediaCardSelections),
        p_2("NoContent", listOf("NoContent"), BannerSelections.bannerRootSelections),
        p_2("PageHeader", listOf("PageHeader"), TileSelections4.tileDetailSelections),
        p_2("PaginatedTileList", listOf("PaginatedTileList"), TileListPageSelections.tileListPageSelections),
        p_2("PresentersList", listOf("PresentersList"), PresenterListSelections.presenterListPageSelections),
        p_2("StaticTileList", listOf("StaticTileList"), ModuleSelections.pageSelections),
        p_2("TagsList", listOf("TagsList"), TagsSelections.tagDetailSelections),
        p_2("Text", listOf("Text"), ComponentTextSelections.textComponentFields),
    )
}
