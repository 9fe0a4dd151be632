/*
 * Holds one page component's fragment result: its __typename plus one nullable field for each
 * component kind. It implements Fragment.Data through the c0 alias.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

/**
 * Only __typename is non-null; every component field may be null.
 */
data class DynamicPageComponentsWithoutContainerNavigation(
    val __typename: String,
    val banner: Banner2?,
    val chat: ChatItem?,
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
    val textComponent: TextComponent?
) : c0.Data
