/*
 * Turns fetched or supplied player data, playlist items and car items into video or audio player
 * configurations. createFrom fetches data by id and may re-mark its player modes by media type
 * before handing off to createConfiguration, which createFromData calls directly.
 * createConfiguration takes the active mode and builds a VideoConfiguration inline, or an
 * AudioConfiguration through createAudioConfiguration. The video and audio builders share
 * buildMetaData, which supplies titles, classifications and tracking contexts. Every builder uses
 * the same environment mapping. Car items skip the player data and map their own fields straight
 * onto an AudioConfiguration.
 */
package player.config

import android.content.Context
import android.net.Uri
import be.zaltator.vrtnu.R
import app.consents2.ConsentsState
import app.consents2.VendorId
import app.prefs.UserPreferences
import app.mappers.firstImpression
import app.model.BffBrand
import analytics.AnalyticsTracker
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.Ad
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Channel
import be.zaltator.player.core.ChromecastConfig
import be.zaltator.player.core.CimMetaData
import be.zaltator.player.core.ClassificationData
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EbaMediaSessionIds
import be.zaltator.player.core.LiveConfiguration
import be.zaltator.player.core.MediaUri
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.PlaybackConfiguration
import be.zaltator.player.core.PlayerAction
import be.zaltator.player.core.ProgressConfig
import be.zaltator.player.core.ProgressPlatformType
import be.zaltator.player.core.UiConfiguration
import be.zaltator.player.core.VideoConfiguration
import be.zaltator.player.core.VideoQuality as PlayerVideoQuality
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.CarAudioType
import be.zaltator.vrtnu.data.models.CarItem
import be.zaltator.vrtnu.data.models.CarItemContentType
import be.zaltator.vrtnu.data.models.Environment
import be.zaltator.vrtnu.data.models.OnePlayerBrandLogo
import be.zaltator.vrtnu.data.models.OnePlayerContentType
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerPlaylistItem
import be.zaltator.vrtnu.data.models.PlayerMode
import be.zaltator.vrtnu.data.models.VideoQuality
import deeplink.DeeplinkOptionsState
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Preferences and ad consent are read anew on every call, so two calls can give different results
 * if the settings changed between them.
 */
internal class ConfigurationFactoryImpl(
    private val environment: Environment,
    private val preferences: UserPreferences,
    private val trackingProvider: AnalyticsTracker,
    appContext: MainApplication,
) : ConfigurationFactory {

    /**
     * Created here rather than passed in, so each factory instance fetches through its own
     * PlayerDataSourceImpl.
     */
    private val dataSource: PlayerDataSource = PlayerDataSourceImpl()
    /**
     * Used for the tablet resource flag and for the local media-service environment override.
     */
    private val context = appContext as Context
    private val sessionActive = false

    override suspend fun createFrom(id: String, options: DeeplinkOptionsState, mediaType: MediaType?): Configuration? {
        // A fetch that yields null ends here with null, before any mode handling.
        val rawOnePlayerData = dataSource.fetchData(id) ?: return null
        // Modes are re-marked only when a media type was asked for and there is more than one
        // mode. With one mode, or with no mediaType, the data passes through unchanged.
        val onePlayerData = if (mediaType != null && rawOnePlayerData.playerModes.size > 1) {
            rawOnePlayerData.copy(playerModes = rawOnePlayerData.playerModes.map { playerMode ->
                val matchesMediaType = when (playerMode.content) {
                    PlayerMode.Content.AudioOnDemand -> mediaType == MediaType.Audio
                    PlayerMode.Content.VideoOnDemand -> mediaType == MediaType.Video
                    PlayerMode.Content.AudioLivestream -> mediaType == MediaType.Audio
                    PlayerMode.Content.VideoLivestream -> mediaType == MediaType.Video
                }
                // The match result goes in as the first copy argument. For example, mediaType
                // Audio with modes [VideoOnDemand, AudioOnDemand] marks them [false, true].
                playerMode.copy(matchesMediaType)
            })
        } else rawOnePlayerData

        return createConfiguration(onePlayerData, options)
    }

    /**
     * Skips the fetch and the media-type marking, so the data's modes are used exactly as given.
     */
    override fun createFromData(data: OnePlayerData, options: DeeplinkOptionsState): Configuration? {
        return createConfiguration(data, options)
    }

    override fun createAudioFromPlaylistItem(playlistItem: OnePlayerPlaylistItem): AudioConfiguration? {
        // Only Audio playlist items yield a configuration; every other subtype returns null.
        return when (playlistItem) {
            is OnePlayerPlaylistItem.Audio -> {
                // Wraps the single mode in minimal player data marked as Podcast. A missing title
                // becomes an empty string. Because brand is null, any live configuration built
                // from this carries no logo or brand title.
                val data = OnePlayerData(
                    id = playlistItem.playerMode.pageId,
                    title = playlistItem.title ?: "",
                    subtitle = playlistItem.subtitle,
                    imageUrl = playlistItem.image,
                    secondaryMeta = null,
                    primaryMeta = null,
                    menu = null,
                    playerModes = listOf(playlistItem.playerMode),
                    expires = null,
                    brand = null,
                    progress = null,
                    pageContentType = OnePlayerContentType.Podcast
                )
                // A fresh DeeplinkOptionsState is passed, so the resume choice follows that type's
                // defaults.
                createAudioConfiguration(
                    onePlayerData = data,
                    mode = playlistItem.playerMode,
                    options = DeeplinkOptionsState()
                )
            }

            else -> null
        }
    }

    override fun createAudioFromCarItem(item: CarItem): AudioConfiguration? {
        // Only playable items that have a media URI qualify, and the !! below depends on this
        // check.
        if (item.contentType != CarItemContentType.PlayableItem || item.mediaUri == null) return null
        // Progress is always tracked and resumed here, tagged with the CAR platform, whereas the
        // app builders depend on the content zone. A channel code, when present, becomes a live
        // configuration.
        return AudioConfiguration(
            mediaUri = MediaUri.parse(item.mediaUri!!),
            metaData = MetaData(
                title = item.title,
                subtitle = item.subtitle,
                image = item.imageUrl,
                extras = item.pageId?.let { mapOf("vrtmax_player_page_id_key" to it) },
            ),
            env = when (environment) {
                is Environment.Dev -> Env.Staging
                is Environment.Stag -> Env.Staging
                else -> MediaServiceSetting.localEnv(context) ?: Env.Production
            },
            progressConfig = ProgressConfig(shouldTrackProgress = true, shouldResume = true, ProgressPlatformType.CAR),
            liveConfiguration = item.channelCode?.let { LiveConfiguration(it.toInt(), item.title, item.subtitle, item.imageUrl) },
            allowedPlayerActions = when (item.audioType) {
                // Podcasts get track navigation, a 15 s skip back and a 30 s skip forward. Every
                // other audio type offers only SkipToLive.
                CarAudioType.Podcast -> listOf(
                    PlayerAction.NextTrack,
                    PlayerAction.PreviousTrack,
                    PlayerAction.SkipBackward(15),
                    PlayerAction.SkipForward(30),
                )

                else -> listOf(PlayerAction.SkipToLive)
            }
        )
    }

    private fun createAudioConfiguration(onePlayerData: OnePlayerData, mode: PlayerMode, options: DeeplinkOptionsState): AudioConfiguration {
        // Progress is tracked only in the default content zone. Resume is on unless the deeplink
        // asks to start from the beginning.
        val shouldTrackProgress = preferences.contentZone == BffBrand.Default
        return AudioConfiguration(
            mediaUri = MediaUri.Vrt(mode.streamId),
            metaData = onePlayerData.buildMetaData(),
            env = when (environment) {
                is Environment.Dev -> Env.Staging
                is Environment.Stag -> Env.Staging
                else -> MediaServiceSetting.localEnv(context) ?: Env.Production
            },
            progressConfig = ProgressConfig(shouldTrackProgress, !options.startFromBeginning, ProgressPlatformType.APP),
            chromecastConfig = ChromecastConfig(onePlayerData.id, ChromecastConfig.Product.VrtMax),
            ebaMediaSessionIds = EbaMediaSessionIds.createRandom(),
            liveConfiguration = if (onePlayerData.activePlayerMode?.content == PlayerMode.Content.AudioLivestream) {
                // A live configuration needs the data's active mode to be an audio livestream with
                // a channel code. The allowed actions below instead follow the mode argument;
                // createConfiguration passes the active mode as that argument.
                onePlayerData.activePlayerMode?.channelCode?.let { epgChannelId ->
                    // Channel 13 gets no live configuration
                    when (epgChannelId) {
                        13 -> null
                        else -> {
                            // The logo is looked up as PNG, then JPG, then UNKNOWN type. With no
                            // match or no brand, the live configuration is still built, with a
                            // null image.
                            val logo = onePlayerData.brand?.logoWithType(OnePlayerBrandLogo.Type.PNG)
                                ?: onePlayerData.brand?.logoWithType(OnePlayerBrandLogo.Type.JPG)
                                ?: onePlayerData.brand?.logoWithType(OnePlayerBrandLogo.Type.UNKNOWN)
                            LiveConfiguration(epgChannelId, onePlayerData.brand?.brandTitle, null, logo?.primary)
                        }
                    }
                }
            } else null,
            allowedPlayerActions = if (PlayerMode.Content.isAudioLivestream(mode.content)) {
                // Audio livestreams allow closing and jumping back to live, with no skips.
                listOf(
                    PlayerAction.Close,
                    PlayerAction.SkipToLive
                )
            } else {
                // On-demand audio gets track navigation plus a 15 s skip back and a 30 s skip
                // forward, the same actions as car podcasts.
                listOf(
                    PlayerAction.NextTrack,
                    PlayerAction.PreviousTrack,
                    PlayerAction.SkipBackward(15),
                    PlayerAction.SkipForward(30),
                )
            }
        )
    }

    private fun createConfiguration(onePlayerData: OnePlayerData, options: DeeplinkOptionsState): Configuration? {
        // Without an active mode there is nothing to configure, so the result is null.
        val playerMode = onePlayerData.activePlayerMode ?: return null
        // Video is checked before audio, and content that is neither falls through to null at the
        // end.
        if (PlayerMode.Content.isVideo(playerMode.content)) {
            val shouldTrackProgress = preferences.contentZone == BffBrand.Default
            // The auto next-up setting counts as on when it has never been stored.
            val autoPlayNextUp = preferences.preferences.getBoolean("auto_next_up", true)
            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            // For a deeplink video item, autoplay needs both the item's flag and the next-up
            // setting; autoPlay=true with auto_next_up=false gives false. Without a video item,
            // autoplay is always on.
            val autoPlay = options.videoItem?.let { it.autoPlay && autoPlayNextUp } ?: true
            // Consent for vendorOne becomes the string written into the ad parameters below: "2"
            // when granted, "0" otherwise.
            val adConsent = when (ConsentsState.hasConsent(VendorId.vendorOne, null)) {
                true -> "2"
                false -> "0"
            }
            // Livestreams never resume from saved progress. On-demand video resumes unless the
            // deeplink says to start from the beginning.
            return VideoConfiguration(
                mediaUri = MediaUri.Vrt(playerMode.streamId),
                clientCode = "vrtnu",
                metaData = onePlayerData.buildMetaData(),
                env = when (environment) {
                    is Environment.Dev -> Env.Staging
                    is Environment.Stag -> Env.Staging
                    else -> MediaServiceSetting.localEnv(context) ?: Env.Production
                },
                autoPlay = autoPlay,
                progressConfig = ProgressConfig(
                    shouldTrackProgress = shouldTrackProgress,
                    shouldResume = playerMode.content != PlayerMode.Content.VideoLivestream && !options.startFromBeginning,
                    ProgressPlatformType.APP
                ),
                chromecastConfig = ChromecastConfig(onePlayerData.id, ChromecastConfig.Product.VrtMax),
                ad = playerMode.adsUrl?.let { baseUrl ->
                    // Rebuild the cust_params query parameter with the ad consent added
                    val uri = Uri.parse(baseUrl)
                    // A missing cust_params becomes an empty string, which parses to no pairs,
                    // leaving adConsent as the only entry.
                    val custParams = uri.getQueryParameter("cust_params").orEmpty()
                    // Each pair needs an '='. Text after a second '=' is dropped, and a duplicate
                    // key keeps its last value. For example, "a=1&b&adConsent=0" with consent
                    // granted becomes "a=1&adConsent=2".
                    val content = Uri.decode(custParams).split("&")
                        .map { it.split("=") }
                        .filter { it.size >= 2 }
                        .associate { it[0] to it[1] }
                        .toMutableMap()
                        .also { map -> map["adConsent"] = adConsent }
                        .entries.joinToString("&") { "${it.key}=${it.value}" }
                    Ad(
                        uri.buildUpon().clearQuery().apply {
                            // queryParameterNames holds each name once and getQueryParameter
                            // returns its first value, so a repeated parameter comes back with a
                            // single value.
                            uri.queryParameterNames.forEach { queryParameterName ->
                                appendQueryParameter(
                                    queryParameterName,
                                    when (queryParameterName) {
                                        "cust_params" -> content
                                        else -> uri.getQueryParameter(queryParameterName)
                                    }
                                )
                            }
                        }.build().toString()
                    )
                },
                ebaMediaSessionIds = EbaMediaSessionIds.createRandom(),
                playbackConfiguration = PlaybackConfiguration(
                    liveStreamProgramStartDateTime = when {
                        // Only video livestreams get a program start time.
                        playerMode.content == PlayerMode.Content.VideoLivestream && PlayerMode.Content.isLivestream(playerMode.content) -> {
                            // Without progress, the start time stays null. Otherwise it is now
                            // minus the progress, cut to whole seconds and written as an ISO-8601
                            // UTC instant. For example, 600 s of progress at 12:10:30.7Z gives
                            // 12:00:30Z.
                            when (val progressInSeconds = onePlayerData.progress?.progressInSeconds) {
                                null -> null
                                else -> Instant.ofEpochSecond(Instant.now().minusSeconds(progressInSeconds.toLong()).epochSecond)
                                    .let { instant ->
                                        DateTimeFormatter
                                            .ISO_INSTANT
                                            .withZone(ZoneOffset.UTC)
                                            .format(instant)
                                    }
                            }
                        }
                        else -> null
                    },
                    videoQuality = when (preferences.getVideoQuality()) {
                        // Data saver caps the player at 360, standard at 540, and high quality
                        // lifts the cap.
                        VideoQuality.DATA_SAVER -> PlayerVideoQuality.Maximum(360)
                        VideoQuality.STANDARD -> PlayerVideoQuality.Maximum(540)
                        VideoQuality.HIGH_QUALITY -> PlayerVideoQuality.MAXIMUM
                    }
                ),
                uiConfiguration = UiConfiguration(
                    allowFullscreen = true,
                    showPipButton = true,
                    showVideoTitleInline = true,
                    seekForward = 10.0,
                    seekBackward = 10.0,
                    showMuteButton = true,
                    exitFullscreenOnEnd = !autoPlayNextUp,
                    fullscreenOrientationCoupling = !isTablet,
                    showVideoTitleFullscreen = true,
                    isClassificationsEnabled = true,
                ),
            )
        } else if (PlayerMode.Content.isAudio(playerMode.content)) {
            // Audio goes through the same builder that playlist items use.
            return createAudioConfiguration(onePlayerData, playerMode, options)
        }
        return null
    }

    /**
     * Builds the metadata shared by the audio and video paths from the receiver's own fields and
     * its active mode.
     */
    private fun OnePlayerData.buildMetaData(): MetaData {
        val activePlayerMode = this.activePlayerMode
        // CIM data is optional; when absent, cimMetaData is null, and a channel override becomes a
        // Channel only when present.
        val cim = activePlayerMode?.cimMediaTrackingData
        // Tracking contexts come from trackImpression on the active mode's first impression. A
        // null result gives an empty map, and contexts with the same schema keep the last one. The
        // page id always goes into extras, under the same key the car path uses.
        return MetaData(
            title = this.title,
            subtitle = this.subtitle,
            image = this.imageUrl,
            classifications = this.classifications.map { classification ->
                ClassificationData(
                    iconName = classification.iconName,
                    description = classification.description,
                )
            },
            cimMetaData = cim?.let { data ->
                CimMetaData(data.mediaReferenceOverride, data.titleOverride, data.channelNameOverride?.let { Channel(it) })
            },
            ebaContexts = trackingProvider.trackImpression(this.activePlayerMode?.ebaMediaTrackingData?.firstImpression())
                ?.associate { it.schema to it.toMap() }
                .orEmpty(),
            extras = mapOf("vrtmax_player_page_id_key" to this.id)
        )
    }

}
