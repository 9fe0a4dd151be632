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
import java.util.Date

/**
 * Converts the first tile variant that is present to its [Tile] model.
 */
fun TileData.toTile(): Tile? {
    // Order decides the result: the first variant that is not null wins, so if several are set,
    // one listed earlier hides the rest. When none is set, the result is null.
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
        // Songs go through toSong rather than toTile and are checked last.
        songTile != null -> songTile.toSong()
        else -> null
    }
}

/**
 * Missing banner fields fall back to empty lists and to active false. Featured is also false when
 * the flag is null, because null fails the == true test. The two slots passed as null are never
 * filled from the tile.
 */
private fun BannerTile.toTile(): Tile.Banner {
    return Tile.Banner(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.imageFragment?.toImage(),
        action?.actionFragment?.toAction(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        description,
        active ?: false,
        brand,
        brandLogos?.map { BrandLogo.Mono(it?.mono) } ?: emptyList(),
        null,
        accessibilityTitle,
        actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList(),
        callToAction,
        textTheme?.toTextTheme(),
        featured == true,
        null,
        metaData?.map { MetaData(it.id, it.label, it.type.toMetaDataType(), it.value) } ?: emptyList(),
        foregroundImage?.url?.let { Image(it) }
    )
}

/**
 * The first metaData entry's value is passed on its own as well as inside the full metaData list.
 * That list carries only type and value, not id or label. With no metaData, these become null and
 * an empty list.
 */
private fun LiveStreamTile.toTile(): Tile.LiveStream {
    return Tile.LiveStream(
        id,
        tileType?.toTileType(),
        title,
        description,
        // The current time is appended so a fresh image is loaded each time
        image?.url?.let { Image("$it?v=${Date().time}") },
        action?.actionFragment.toAction(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        accessibilityTitle,
        info,
        active ?: false,
        logo,
        metaData?.firstOrNull()?.value,
        primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        metaData?.map { MetaData(type = it.type.toMetaDataType(), value = it.value) } ?: emptyList(),
        progress?.progressFragment?.toProgress()
    )
}

/**
 * The now-playing image URL and title come only from the first entry and that entry's first image.
 * An empty entries list, or a first entry without images, gives null.
 */
private fun AudioLiveStreamTile.toTile(): Tile.AudioLiveStream {
    return Tile.AudioLiveStream(
        id,
        tileType?.toTileType(),
        title,
        description,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        accessibilityTitle,
        active ?: false,
        logo,
        primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        secondaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        entries.firstOrNull()?.images?.firstOrNull()?.url,
        entries.firstOrNull()?.title,
        progress?.progressFragment?.toProgress()
    )
}

/**
 * componentId falls back to objectId when it is absent. Action items that toActionItem cannot
 * convert are dropped by mapNotNull rather than kept as null.
 */
private fun EpisodeTile.toTile(): Tile.Episode {
    return Tile.Episode(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        componentId ?: objectId,
        progress = progress?.progressFragment?.toProgress(),
        metaData = metaData?.map { MetaData(it.id, it.label, it.type.toMetaDataType(), it.value) } ?: emptyList(),
        active = active ?: false,
        available = available,
        identifier = identifier,
        description = description,
        primaryMeta = primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        secondaryMeta = secondaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList()
    )
}

private fun ProgramTile.toTile(): Tile.Program {
    return Tile.Program(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        brand,
        description,
        secondaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList()
    )
}

private fun PodcastProgramTile.toTile(): Tile.PodcastProgram {
    return Tile.PodcastProgram(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        description,
        primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        secondaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList()
    )
}

/**
 * Converts a radio program tile to its [Tile.RadioProgram] model.
 */
fun RadioProgramTile.toTile(): Tile.RadioProgram {
    return Tile.RadioProgram(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        secondaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        description
    )
}

/**
 * Both brand logo lists are built from the same brandLogos, so they have equal length and index i
 * of one matches index i of the other. A null logo entry still yields an element, holding null.
 */
private fun ContentTile.toTile(): Tile.Content {
    return Tile.Content(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        brand,
        brandLogos?.map { BrandLogo.Mono(it?.mono) } ?: emptyList(),
        brandLogos?.map { BrandLogo.ColorOnColor(it?.colorOnColor) } ?: emptyList()
    )
}

/**
 * A missing mode, or one that toButtonMode maps to null, falls back to Button.Mode.SECONDARY.
 */
private fun ButtonTile.toTile(): Tile.Button {
    return Tile.Button(
        id,
        image?.url?.let { Image(it) },
        objectId,
        tileType?.toTileType(),
        title,
        action?.actionFragment?.toAction(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        icon,
        iconPosition?.toSide(),
        mode?.toButtonMode() ?: Button.Mode.SECONDARY
    )
}

/**
 * Podcast episodes and radio fragments get a download action added through
 * Tile.injectDownloadAction, keyed by objectId. Radio episodes pass their action items unchanged.
 * Meta comes from metaItems here rather than from primary and secondary meta.
 */
private fun PodcastEpisodeTile.toTile(): Tile.AudioEpisode {
    return Tile.AudioEpisode(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        Tile.injectDownloadAction(
            objectId,
            actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList()
        ),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        progress = progress?.progressFragment?.toProgress(),
        active = active ?: false,
        metaItems = metaItems?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        labels = labels?.map { it.metaFragment.toMetaData() },
        identifier = identifier,
        available = available
    )
}

/**
 * Labels stay null when absent, in all three audio converters, while the other lists become empty.
 */
private fun RadioEpisodeTile.toTile(): Tile.AudioEpisode {
    return Tile.AudioEpisode(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList(),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        progress = progress?.progressFragment?.toProgress(),
        active = active ?: false,
        primaryMeta = primaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        secondaryMeta = secondaryMeta?.map { it.metaFragment.toMetaData() } ?: emptyList(),
        labels = labels?.map { it.metaFragment.toMetaData() },
        identifier = identifier,
        available = available
    )
}

/**
 * A radio fragment carries meta only through labels. Primary meta, secondary meta and metaItems
 * are left to the defaults of Tile.AudioEpisode.
 */
private fun RadioFragmentTile.toTile(): Tile.AudioEpisode {
    return Tile.AudioEpisode(
        id,
        objectId,
        tileType?.toTileType(),
        title,
        image?.url?.let { Image(it) },
        action?.actionFragment?.toAction(),
        Tile.injectDownloadAction(
            objectId,
            actionItems?.mapNotNull { it.actionItemFragment.toActionItem() } ?: emptyList()
        ),
        trackingData?.trackingFragment?.toTrackingData() ?: emptyList(),
        progress = progress?.progressFragment?.toProgress(),
        active = active ?: false,
        labels = labels?.map { it.metaFragment.toMetaData() },
        identifier = identifier,
        available = available
    )
}

/**
 * Converts a song tile to its [Tile.Song] model; a song has no tile type, image or action.
 */
fun SongTile.toSong(): Tile.Song {
    // A missing description or start date becomes an empty string, so a song never holds null
    // text. Tile type, image and action are always null, and the list is always empty.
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
