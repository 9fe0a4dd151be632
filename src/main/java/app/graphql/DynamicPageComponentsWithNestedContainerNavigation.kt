/*
 * Fragment data for one dynamic page component: a __typename plus one nullable field per component
 * kind, from banner to text component. Nothing in the class links __typename to which field is
 * set, so callers must check the fields themselves.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class DynamicPageComponentsWithNestedContainerNavigation(
  val __typename: String,
  val banner: Banner2?,
  val chat: ChatItem?,
  val containerNavigationNested: ContainerNavigationNested?,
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
) : Fragment.Data
