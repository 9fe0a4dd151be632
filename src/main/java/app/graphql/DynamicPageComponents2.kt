/*
 * Holds one dynamic page component as fragment data: the __typename string plus one nullable field
 * for each component kind, running from banner to text component.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

data class DynamicPageComponents2(
    val typename: String,
    val banner: Banner2?,
    val chat: ChatItem?,
    val containerNavigation: ContainerNavigation2?,
    val electronicProgramGuideSchedule: ElectronicProgramGuideSchedule2?,
    val imageBillboard: ImageBillboard2?,
    val lazyTileList: LazyTileList?,
    val mediaInfo: MediaInfo2?,
    val noContent: NoContent2?,
    val pageHeader: PageHeader2?,
    val paginatedTileList: PaginatedTileList?,
    val presentersList: PresentersList2?,
    val staticTileList: StaticTileList?,
    val tagsList: TagsList2?,
    val textComponent: TextComponent?,
) : c0.Data {
    /**
     * The printed label is DynamicPageComponents without the trailing 2, and typename appears as
     * __typename, so logs show the GraphQL field name rather than the Kotlin property name.
     */
    override fun toString(): String =
        "DynamicPageComponents(__typename=$typename, banner=$banner, chat=$chat, containerNavigation=$containerNavigation" +
            ", electronicProgramGuideSchedule=$electronicProgramGuideSchedule, imageBillboard=$imageBillboard, lazyTileList=$lazyTileList" +
            ", mediaInfo=$mediaInfo, noContent=$noContent, pageHeader=$pageHeader, paginatedTileList=$paginatedTileList" +
            ", presentersList=$presentersList, staticTileList=$staticTileList, tagsList=$tagsList, textComponent=$textComponent)"
}
