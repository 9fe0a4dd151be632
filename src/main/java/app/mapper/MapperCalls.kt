package app.mapper

import app.components.BannerSize
import app.components.TileListBannerPosition
import app.graphql.Action2
import app.graphql.IconAsset
import app.graphql.TileData
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.Icon
import be.zaltator.vrtnu.data.models.Tile
import be.zaltator.vrtnu.data.models.TileList

/*
 * The plain-call form of mappers that are declared as extensions (or as object members), as the
 * mapper files call them: each forwards to the one mapping.
 */

fun toAction(action: Action2?): Action? = ActionMapper.toAction(action)

fun toBannerPosition(position: TileListBannerPosition): Banner.Position? = position.toBannerPosition()

fun toBannerSectionSize(size: BannerSize): TileList.BannerSectionSize? = BannerSectionSizeMapper.toBannerSectionSize(size)

/** The tile mappers of TileConverter.kt, called as TileConverter.toTile(tile). */
object TileConverter {
    fun toTile(tile: TileData): Tile? = tile.toTile()
}

/** The icon mapper of IconMapper.kt, called as IconMapper.toIcon(icon). */
object IconMapper {
    fun toIcon(icon: IconAsset): Icon = icon.toIcon()
}

/** The progress mapper of ProgressMapper.kt, called as ProgressMapper.toProgress(progress). */
object ProgressMapper {
    fun toProgress(progress: app.graphql.ProgressInfo): be.zaltator.vrtnu.data.models.Progress = progress.toProgress()
}

/** The meta data mapper of MetaDataMapper.kt, called as MetaDataMapper.toMetaData(metaData). */
object MetaDataMapper {
    fun toMetaData(metaData: app.graphql.MetaData2): be.zaltator.vrtnu.data.models.MetaData = metaData.toMetaData()
}

fun toContentType(type: app.components.TileListContentType): TileList.ContentType = type.toContentType()

fun toTheme(theme: app.components.Theme): app.model.Theme = theme.toTheme()

internal fun toImage(image: app.graphql.Image2): be.zaltator.vrtnu.data.models.Image? = image.toImage()

fun toEbaTriggers(trackingData: app.graphql.EbaTrackingData): ArrayList<be.zaltator.vrtnu.data.models.EbaTrigger>? =
    trackingData.toEbaTriggers()

fun toNavigationItem(
    containerNavigationItem: app.graphql.ContainerNavigationItem,
    components: List<be.zaltator.vrtnu.data.models.DynamicPageComponent>?,
): be.zaltator.vrtnu.data.models.ContainerNavigation.Item = containerNavigationItem.toNavigationItem(components)

fun toTag(tag: app.graphql.Tag2): be.zaltator.vrtnu.data.models.Tag = tag.toTag()
