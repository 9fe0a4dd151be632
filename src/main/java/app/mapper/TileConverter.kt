/*
 * Turns GraphQL tile data into the app's Tile models. The public entry point TileData.toTile
 * checks the tile variants in a fixed order and hands the first non-null one to its converter.
 * Each converter copies the shared fields, such as ids, title, image template URL, action and
 * tracking triggers, and converts nested objects through helpers like toTileType, toAction,
 * toEbaTriggers, toMetaData and toProgress. Missing lists usually become empty lists and missing
 * active flags become false, but some meta lists stay null. No state is shared, so converters can
 * be called in any order.
 */
package app.mapper

import app.graphql.AudioLiveStreamTile
import app.graphql.BannerTile
import app.graphql.ButtonTile
import app.graphql.ContentTile
import app.graphql.EpisodeTile
import app.graphql.LiveStreamTile
import app.graphql.PodcastEpisodeTile
import app.graphql.PodcastProgramTile
import app.graphql.ProgramTile
import app.graphql.RadioEpisodeTile
import app.graphql.RadioFragmentTile
import app.graphql.RadioProgramTile
import app.graphql.SongTile
import app.graphql.TileData
import be.zaltator.vrtnu.data.models.BrandLogo
import be.zaltator.vrtnu.data.models.Button
import be.zaltator.vrtnu.data.models.Image
import be.zaltator.vrtnu.data.models.MetaData
import be.zaltator.vrtnu.data.models.Tile
import app.mapper.ActionItemMapper.toActionItem
import java.util.Date

/**
 * Converts the first tile variant that is present to its [Tile] model.
 */
fun TileData.toTile(): Tile? {
    // The branch order sets the priority. If one TileData carries both a liveStreamTile and an
    // episodeTile, only the live stream is converted and the episode is ignored. Song tiles go
    // through toSong instead of toTile. When every variant is null the result is null, so callers
    // must handle a missing tile.
    return when {
        liveStreamTile != null -> liveStreamTile.toTile()
        audioLiveStreamTile != null -> audioLiveStreamTile.toTile()
        episodeTile != null -> episodeTile.toTile()
        programTile != null -> programTile.toTile()
        contentTile != null -> contentTile.toTile()
        bannerTile != null -> bannerTile.toTile()
        podcastEpisodeTile != null -> podcastEpisodeTile.toTile()
        radioEpisodeTile != null -> radioEpisodeTile.toTile()
        radioFragmentTile != null -> radioFragmentTile.toTile()
        podcastProgramTile != null -> podcastProgramTile.toTile()
        radioProgramTile != null -> radioProgramTile.toTile()
        buttonTile != null -> buttonTile.toTile()
        songTile != null -> songTile.toSong()
        else -> null
    }
}

/**
 * Missing banner fields fall back to empty lists and to active false. The tile variant is not part
 * of a banner tile, so it stays null.
 */
private fun BannerTile.toTile(): Tile.Banner {
    // A null entry in brandLogos becomes null inside let and is then dropped by mapNotNull. Only
    // the mono variant of each logo is kept here, unlike content tiles, which keep both variants.
    return Tile.Banner(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.image?.toImage(),
        action = action?.action.toAction(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        accessibilityTitle = accessibilityTitle,
        isActive = active ?: false,
        brand = brand,
        brandLogos = brandLogos?.mapNotNull { it?.let { BrandLogo.Mono(it.mono) } } ?: emptyList(),
        countDown = null,
        description = description,
        actionItems = actionItems?.mapNotNull { it?.actionItem.toActionItem() } ?: emptyList(),
        backgroundColor = backgroundColor,
        textTheme = textTheme?.toTheme(),
        compactLayout = compactLayout ?: false,
        tileVariant = null,
        labelMeta = labelMeta?.filterNotNull()?.map {
            // Unlike live stream tiles, banner label meta keeps the long and short values. Null
            // entries are filtered out first, and a missing labelMeta stays null rather than
            // becoming an empty list.
            MetaData(longValue = it.longValue, shortValue = it.shortValue, type = it.type.toMetaDataType(), value = it.value)
        },
        titleArt = titleArt?.templateUrl?.let { Image(it) },
    )
}

/**
 * The label is the value of the first label meta entry, which is also kept in the full list.
 */
private fun LiveStreamTile.toTile(): Tile.LiveStream {
    // Label meta here keeps only type and value, and a missing list becomes empty. The label is
    // null both when labelMeta is missing and when it is empty.
    return Tile.LiveStream(
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        objectId = objectId,
        // The current time is appended so a fresh image is loaded each time
        image = image?.templateUrl?.let { Image("$it?v=${Date().time}") },
        action = action?.action.toAction(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        accessibilityTitle = accessibilityTitle,
        description = description,
        isActive = active ?: false,
        brand = brand,
        label = labelMeta?.firstOrNull()?.value,
        primaryMeta = primaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
        labelMeta = labelMeta?.map { MetaData(type = it.type.toMetaDataType(), value = it.value) } ?: emptyList(),
        progress = progress?.progress?.toProgress(),
    )
}

/**
 * The logo is the first colour logo of the first brand that has one.
 */
private fun AudioLiveStreamTile.toTile(): Tile.AudioLiveStream {
    // brandsLogos is read without a null check, and the predicate skips brands whose logos are
    // null or empty. Example: for brands A with no logos and B with logos [L1, L2], logoUrl is
    // L1.colorOnColor and logoBrand is B. If no brand has a logo, both values are null.
    val brandLogo = brandsLogos.firstOrNull { !it.logos.isNullOrEmpty() }
    return Tile.AudioLiveStream(
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        objectId = objectId,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        description = description,
        isActive = active ?: false,
        brand = brand,
        secondaryMeta = secondaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
        tertiaryMeta = tertiaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
        logoUrl = brandLogo?.logos?.firstOrNull()?.colorOnColor,
        logoBrand = brandLogo?.brand,
        progress = progress?.progress?.toProgress(),
    )
}

/**
 * Action items that toActionItem cannot convert are dropped by mapNotNull rather than kept as null.
 */
private fun EpisodeTile.toTile(): Tile.Episode {
    // Episode labelMeta and statusMeta stay null when absent, while secondaryMeta and the trackers
    // fall back to empty lists. The label comes from the first labelMeta value, so an empty or
    // missing list gives a null label.
    return Tile.Episode(
        id = id,
        title = title,
        tileType = tileType?.toTileType(),
        objectId = objectId,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = actionItems?.mapNotNull { it.actionItem.toActionItem() } ?: emptyList(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        accessibilityTitle = accessibilityTitle,
        label = labelMeta?.firstOrNull()?.value,
        progress = progress?.progress?.toProgress(),
        labelMeta = labelMeta?.filterNotNull()?.map {
            MetaData(longValue = it.longValue, shortValue = it.shortValue, type = it.type.toMetaDataType(), value = it.value)
        },
        isActive = active ?: false,
        available = available,
        description = description,
        formattedDuration = formattedDuration,
        secondaryMeta = secondaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
        statusMeta = statusMeta?.map { it.metaData.toMetaData() },
    )
}

/**
 * Copies the shared fields plus primary and secondary meta, both defaulting to empty lists. Unlike
 * episodes, program tiles carry no progress, label or active flag.
 */
private fun ProgramTile.toTile(): Tile.Program {
    return Tile.Program(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = actionItems?.mapNotNull { it.actionItem.toActionItem() } ?: emptyList(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        accessibilityTitle = accessibilityTitle,
        description = description,
        secondaryMeta = secondaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
        primaryMeta = primaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
    )
}

/**
 * Same shape as the program conversion, except that no accessibility title is passed and primary
 * meta is listed before secondary meta.
 */
private fun PodcastProgramTile.toTile(): Tile.PodcastProgram {
    return Tile.PodcastProgram(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = actionItems?.mapNotNull { it.actionItem.toActionItem() } ?: emptyList(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        description = description,
        primaryMeta = primaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
        secondaryMeta = secondaryMeta?.map { it.metaData.toMetaData() } ?: emptyList(),
    )
}

/**
 * Null meta entries are dropped; a missing meta list stays null.
 */
fun RadioProgramTile.toTile(): Tile.RadioProgram {
    // Here the action item entries themselves may be null, so the safe calls inside mapNotNull
    // skip both null entries and entries whose conversion yields null. Action items and trackers
    // still default to empty lists.
    return Tile.RadioProgram(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = actionItems?.mapNotNull { it?.actionItem?.toActionItem() } ?: emptyList(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        primaryMeta = primaryMeta?.mapNotNull { it?.metaData?.toMetaData() },
        secondaryMeta = secondaryMeta?.mapNotNull { it?.metaData?.toMetaData() },
        description = description,
    )
}

/**
 * A content tile carries both logo variants of each brand logo.
 */
private fun ContentTile.toTile(): Tile.Content {
    // Both logo lists come from the same brandLogos list in the same order, so index i in each
    // refers to the same source logo. Both lists are empty when brandLogos is missing.
    return Tile.Content(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        brand = brand,
        monoBrandLogos = brandLogos?.map { BrandLogo.Mono(it.mono) } ?: emptyList(),
        colorOnColorBrandLogos = brandLogos?.map { BrandLogo.ColorOnColor(it.colorOnColor) } ?: emptyList(),
    )
}

/**
 * A missing icon position is LEFT and a missing mode the secondary button style.
 */
private fun ButtonTile.toTile(): Tile.Button {
    // iconPosition is passed as null when the tile has none. The elvis on buttonMode covers both a
    // missing mode and a mode that toButtonMode turns into null, so either case gives SECONDARY.
    return Tile.Button(
        id = id,
        image = image?.templateUrl?.let { Image(it) },
        title = title,
        tileType = tileType?.toTileType(),
        objectId = objectId,
        action = action?.action.toAction(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        icon = icon,
        iconPosition = iconPosition?.toSide(),
        buttonMode = mode?.toButtonMode() ?: Button.Mode.SECONDARY,
    )
}

/**
 * Podcast episodes get a download action besides their own action items.
 */
private fun PodcastEpisodeTile.toTile(): Tile.AudioEpisode {
    // Tile.injectDownloadAction receives the objectId and the already converted action items, and
    // its result becomes the actions list. Secondary and status meta stay null when absent, and no
    // primary or index meta is passed.
    return Tile.AudioEpisode(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = Tile.injectDownloadAction(
            objectId,
            actionItems?.mapNotNull { it.actionItem.toActionItem() } ?: emptyList()
        ),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        progress = progress?.progress?.toProgress(),
        isActive = active ?: false,
        secondaryMeta = secondaryMeta?.map { it.metaData.toMetaData() },
        statusMeta = statusMeta?.map { it.metaData.toMetaData() },
        description = description,
        available = available,
    )
}

/**
 * Radio episodes use the same AudioEpisode model as podcast episodes but get no injected download
 * action. They also pass primary and index meta instead of secondary meta.
 */
private fun RadioEpisodeTile.toTile(): Tile.AudioEpisode {
    return Tile.AudioEpisode(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = actionItems?.mapNotNull { it.actionItem.toActionItem() } ?: emptyList(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        progress = progress?.progress?.toProgress(),
        isActive = active ?: false,
        primaryMeta = primaryMeta?.map { it.metaData.toMetaData() },
        indexMeta = indexMeta?.map { it.metaData.toMetaData() },
        statusMeta = statusMeta?.map { it.metaData.toMetaData() },
        description = description,
        available = available,
    )
}

/**
 * The radio fragment conversion matches the radio episode conversion field for field, so both
 * produce AudioEpisode values that differ only in their source data.
 */
private fun RadioFragmentTile.toTile(): Tile.AudioEpisode {
    return Tile.AudioEpisode(
        objectId = objectId,
        id = id,
        tileType = tileType?.toTileType(),
        title = title,
        image = image?.templateUrl?.let { Image(it) },
        action = action?.action.toAction(),
        actions = actionItems?.mapNotNull { it.actionItem.toActionItem() } ?: emptyList(),
        ebaTriggers = trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
        progress = progress?.progress?.toProgress(),
        isActive = active ?: false,
        primaryMeta = primaryMeta?.map { it.metaData.toMetaData() },
        indexMeta = indexMeta?.map { it.metaData.toMetaData() },
        statusMeta = statusMeta?.map { it.metaData.toMetaData() },
        description = description,
        available = available,
    )
}

/**
 * Converts a song tile to its [Tile.Song] model; a song has no tile type, image or action.
 */
fun SongTile.toSong(): Tile.Song {
    // The arguments are positional, so their order must match the Tile.Song constructor.
    // Reordering its parameters could silently swap values of the same type, such as the two
    // trailing strings. A missing description or start date becomes an empty string, and a missing
    // active flag becomes false.
    return Tile.Song(
        id,
        objectId,
        null,
        title,
        null,
        null,
        emptyList(),
        description ?: "",
        active ?: false,
        formattedStartDate ?: ""
    )
}
