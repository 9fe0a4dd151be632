package app.mapper

import app.components.BannerSize
import app.components.PageTypeKind
import app.graphql.Action2
import app.graphql.Banner2
import app.graphql.PageHeader2
import app.graphql.PaginatedListItems
import app.model.PageType
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList

/*
 * The extension form of the mappers that the *Mapper objects declare as plain members: the
 * mapper files call them both ways, these forward to the objects.
 */

fun Action2?.toAction(): Action? = ActionMapper.toAction(this)

fun Banner2.toBanner(position: Banner.Position?): Banner = BannerMapper.toBanner(this, position)

fun Banner2.toDynamicBanner(): DynamicPageComponent.Banner = BannerMapper.toDynamicBanner(this)

fun BannerSize.toBannerSectionSize(): TileList.BannerSectionSize? = BannerSectionSizeMapper.toBannerSectionSize(this)

fun PageHeader2.toPageHeader(): DynamicPageComponent.PageHeader = PageHeaderMapper.toPageHeader(this)

fun PageTypeKind.toPageType(): PageType = PageTypeMapper.toPageType(this)

fun PaginatedListItems.toPagination(): TileList.Pagination = PaginationMapper.toPagination(this)
