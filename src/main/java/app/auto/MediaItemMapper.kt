/*
 * Turns a CarItem into a media3 MediaItem for browsing. It fills a Bundle of content-style extras
 * from the item's content and audio type, and records the item in the shared cache under its media
 * id. For artwork it uses the item's image URL, or else a bundled icon resource. The media id it
 * builds is the same string later used to look the item up in that cache and to split into id and
 * type when children are requested.
 */
package app.auto

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.icons.IconType
import be.zaltator.vrtnu.data.models.CarAudioType
import be.zaltator.vrtnu.data.models.CarItem
import be.zaltator.vrtnu.data.models.CarItemContentType

/**
 * Maps a CarItem to a media3 MediaItem for Android Auto media browsing.
 * The item is cached in [itemsCache] under its media id.
 */
fun toMediaItem(item: CarItem, context: Context, itemsCache: LinkedHashMap<String, CarItem>): MediaItem {
    // PlayableItem and ListPredefined get hint value 3, ListProgram gets 2 and other types get no
    // hint; the live-radio block below runs last, so its value replaces any hint set here.
    val extras = Bundle().apply {
        when {
            item.contentType == CarItemContentType.PlayableItem || item.contentType == CarItemContentType.ListPredefined ->
                putInt(CONTENT_STYLE_SINGLE_ITEM_HINT, 3)
            item.contentType == CarItemContentType.ListProgram ->
                putInt(CONTENT_STYLE_SINGLE_ITEM_HINT, 2)
        }
        if (!item.groupTitle.isNullOrBlank()) {
            putString(CONTENT_STYLE_GROUP_TITLE_HINT, item.groupTitle)
        }
        // Live radio is shown as a list item without a duration
        if (item.audioType == CarAudioType.LiveRadio) {
            putInt(CONTENT_STYLE_SINGLE_ITEM_HINT, 2)
            putLong(METADATA_KEY_DURATION, -1L)
        }
    }
    // A null id or content type is written as the text null, e.g. id 42 with no type gives
    // "42|null"; an item with the same key replaces the earlier cache entry.
    val key = "${item.id}|${item.contentType?.value}"
    itemsCache[key] = item

    val iconUri = getIconResourceId(item.imageIcon)?.let { resId ->
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(resId))
            .appendPath(context.resources.getResourceTypeName(resId))
            .appendPath(context.resources.getResourceEntryName(resId))
            .build()
    }

    return MediaItem.Builder()
        .setMediaId(key)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setIsPlayable(item.contentType is CarItemContentType.PlayableItem)
                .setIsBrowsable(item.contentType !is CarItemContentType.PlayableItem)
                .setTitle(item.title)
                .setSubtitle(item.subtitle)
                .setArtist(item.subtitle)
                .setArtworkUri(item.imageUrl?.let { url -> Uri.parse(url) } ?: iconUri)
                .setExtras(extras)
                .build(),
        )
        .build()
}

/**
 * Icon names other than these three give null, so an item with such a name and no imageUrl gets no
 * artwork.
 */
private fun getIconResourceId(iconName: String?): Int? = when (iconName) {
    "icon_vrtmax_my_list" -> IconType.MyList.resourceId
    "icon_vrtmax_podcasts" -> IconType.Podcast.resourceId
    "icon_vrtmax_radio" -> IconType.Live.resourceId
    else -> null
}

private const val CONTENT_STYLE_SINGLE_ITEM_HINT = "android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT"
private const val CONTENT_STYLE_GROUP_TITLE_HINT = "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT"
private const val METADATA_KEY_DURATION = "android.media.metadata.DURATION"
