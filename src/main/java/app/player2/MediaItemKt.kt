/*
 * Turns a player Configuration into a playable media3 MediaItem. getMediaInfo either fetches
 * MediaInfo from the Api for MediaUri.Vrt references or wraps a plain stream URL in a MediaInfo
 * with a single target. getMediaItem then picks a target URL and sets DRM, metadata, mime type,
 * ads and live settings. It stores the MediaInfo and Configuration in a MediaItemTag, which the
 * configuration extension reads back to recover the settings of a playing item.
 */
package app.player2

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import be.zaltator.lib_exoplayer.MediaItemException
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.mobile.lib.Api
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.mobile.lib.data.TargetUrl
import be.zaltator.mobile.lib.data.TargetUrlType
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MediaUri
import app.util.MediaHelpers
import app.player.VrtPlayerSettings
import java.io.Serializable

@VisibleForTesting
fun selectDownloadUrl(mediaInfo: MediaInfo, mediaType: MediaType, preferDownload: Boolean): TargetUrl? {
    val downloadAdUrl = mediaInfo.downloadAdUrls?.firstOrNull()
    // An ad download URL takes precedence over the plain download URL.
    val downloadUrl = downloadAdUrl ?: mediaInfo.downloadUrls?.firstOrNull()
    return when {
        preferDownload && downloadUrl != null -> {
            // Always prefer a download url when preferDownload == true
            downloadUrl
        }
        // Prefer HLS for live audio streams
        MediaHelpers.isLiveStream(mediaInfo) && mediaType == MediaType.Audio -> {
            // HLS entries sort first and DASH leads among the rest; firstOrNull yields null for an
            // empty list.
            mediaInfo.targetUrls.sortedWith(TargetUrl.hlsFirstComparator.then(TargetUrl.mpegDashFirstComparator)).firstOrNull()
        }
        mediaInfo.downloadAdUrls?.isNotEmpty() == true && mediaType == MediaType.Audio -> {
            // Use the last ad download url for audio
            mediaInfo.downloadAdUrls!!.last()
        }
        else -> {
            // Prefer DASH for all other situations (also when downloadUrl is not available and preferDownload == false)
            mediaInfo.targetUrls.sortedWith(TargetUrl.mpegDashFirstComparator.then(TargetUrl.hlsFirstComparator)).firstOrNull()
        }
    }
}

/**
 * Null when the item has no local configuration or its tag is not a MediaItemTag.
 */
val MediaItem.configuration: Configuration?
    get() = (localConfiguration?.tag as? MediaItemTag)?.configuration

fun MediaItem.getAudioConfiguration(): AudioConfiguration? {
    return configuration as? AudioConfiguration
}

/**
 * A Stream URI skips the network and yields a MediaInfo whose only target has type "stream". That
 * type is neither DASH nor HLS, so getMediaItem sets no mime type for it.
 */
@Throws(MediaServiceException::class)
suspend fun getMediaInfo(configuration: Configuration, context: Context): MediaInfo {
    return when (val mediaUri = configuration.mediaUri) {
        is MediaUri.Vrt -> Api(context, configuration.env, VrtPlayerSettings.shouldLog).fetchMediaInfo(
            mediaReference = mediaUri.mediaReference,
            videoIdentityToken = VrtPlayerSettings.vrtTokensBlock()?.videoIdentityToken,
            clientCode = configuration.clientCode,
            playerAuthentication = VrtPlayerSettings.authentication,
            widevineSecurityLevel = configuration.widevineDrmSecurityLevel
        )
        is MediaUri.Stream -> {
            MediaInfo(
                null, null, null, null, null, null, null, null, null,
                listOf(TargetUrl(TargetUrlType("stream"), mediaUri.url)),
                null, null
            )
        }
    }
}

suspend fun getMediaItem(context: Context, configuration: Configuration, preferDownload: Boolean): Pair<MediaItem, MediaInfo> {

    val mediaInfo = getMediaInfo(
        configuration,
        context
    )

    val targetUrl = when {
        // A non-blank drm value forces the MPEG-DASH target and bypasses selectDownloadUrl, so
        // preferDownload has no effect on protected media.
        mediaInfo.drm.isNullOrBlank().not() -> {
            mediaInfo.targetUrls.find { it.type == TargetUrlType("mpeg_dash") }
                ?: throw MediaItemException("Attempted to load a DRM protected stream with no MPEG_DASH target url. DRM is currently only supported for MPEG_DASH")
        }
        else -> selectDownloadUrl(mediaInfo, configuration.mediaType, preferDownload) ?: throw MediaItemException("Cannot play media for URI ${configuration.mediaUri}. No supported target url was found.")
    }

    val mediaItemBuilder = MediaItem.Builder()

    val mediaUri = configuration.mediaUri.rawUri
    // The media id is the configuration's raw URI rather than the chosen stream URL, so it stays
    // the same whichever target is picked.
    mediaItemBuilder.setMediaId(mediaUri)

    val uri = targetUrl.url?.toUri()
    mediaItemBuilder.setUri(uri)

    // The drm value is sent as the token query parameter of the license proxy URL.
    val drmLicenseUrl = mediaInfo.drm?.let {
        Uri.parse("https://widevine-proxy.drm.technology/proxy")
            .buildUpon()
            .appendQueryParameter("token", it)
            .build()
            .toString()
    }

    if (drmLicenseUrl != null) {
        val drmBuilder = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
        drmBuilder.setLicenseUri(Uri.parse(drmLicenseUrl))
        mediaItemBuilder.setDrmConfiguration(drmBuilder.build())
    }

    val mediaMetaData = configuration.buildMediaMetadata()
    mediaItemBuilder.setMediaMetadata(mediaMetaData)

    // hls_fallback and hls both map to M3U8. Any other type leaves the mime type null, so the
    // player infers the format from the URI.
    val mimeTypes = when (targetUrl.type) {
        TargetUrlType("mpeg_dash") -> MimeTypes.APPLICATION_MPD
        TargetUrlType("hls_fallback"), TargetUrlType("hls") -> MimeTypes.APPLICATION_M3U8
        else -> null
    }
    mediaItemBuilder.setMimeType(mimeTypes)

    // An ads configuration is set only when the configuration has an ad URL; ConfigurationUpdater
    // clears ad to drop it on reload.
    val adsConfiguration = configuration.ad?.url?.let {
        MediaItem.AdsConfiguration.Builder(AdServerSetting.adTagUri(context, it)).build()
    }
    mediaItemBuilder.setAdsConfiguration(adsConfiguration)

    val liveConfiguration = MediaItem.LiveConfiguration.Builder()

    if (MediaHelpers.isLiveStream(mediaInfo)) {
        // Live streams target 25 seconds behind the live edge; other items get a default
        // LiveConfiguration.
        liveConfiguration.setTargetOffsetMs(25000)
    }
    mediaItemBuilder.setLiveConfiguration(liveConfiguration.build())

    val tag = MediaItemTag(mediaInfo, configuration)
    mediaItemBuilder.setTag(tag)

    val mediaItem = mediaItemBuilder.build()

    // A Pair of MediaItem and MediaInfo.
    return Pair(
        mediaItem,
        mediaInfo
    )
}

/**
 * The title feeds the title, album title and display title, and the subtitle feeds the subtitle,
 * artist and album artist. A null metaData leaves all of them null.
 */
fun Configuration.buildMediaMetadata(): MediaMetadata {

    val mediaMetaData = MediaMetadata.Builder()
    mediaMetaData.setTitle(metaData?.title)
    mediaMetaData.setAlbumTitle(metaData?.title)
    mediaMetaData.setDisplayTitle(metaData?.title)
    mediaMetaData.setSubtitle(metaData?.subtitle)
    mediaMetaData.setArtist(metaData?.subtitle)
    mediaMetaData.setAlbumArtist(metaData?.subtitle)
    var artworkUri: Uri? = null
    // Any exception while converting the image string leaves the artwork unset rather than failing
    // the whole item.
    try {
        artworkUri = metaData?.image?.toUri()
    } catch (e: Exception) {
        // skip
    }
    mediaMetaData.setArtworkUri(artworkUri)

    return mediaMetaData.build()
}
