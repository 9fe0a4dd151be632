/*
 * Describes one audio item as a player Configuration, holding its URI, environment, playback,
 * cast, live and progress settings and the allowed player actions. Instances can travel through
 * Android parcels and kotlinx serialization, which store only the primary constructor's
 * properties, so title, subtitle and contentId are recomputed from mediaUri, ebaDebuggerCode and
 * clientCode. The secondary constructor fixes the client code and always clears ad and the DRM
 * security level.
 */
package be.zaltator.player.core

import android.os.Parcelable
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.mobile.lib.util.DrmInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.player.UuidSerializer
import java.util.UUID

/**
 * Because uuid and ebaMediaSessionIds default to fresh random values, two instances built from the
 * same arguments differ under data-class equality unless both are passed. A decoded payload
 * without uuid also gets a new one. UuidSerializer is needed because UUID has no built-in kotlinx
 * serializer.
 */
@Serializable
@Parcelize
data class AudioConfiguration(
    override val mediaUri: MediaUri,
    override val mediaType: MediaType = MediaType.Audio,
    override val clientCode: String? = null,
    override val metaData: MetaData? = null,
    override val env: Env = Env.Production,
    override val autoPlay: Boolean = true,
    override val progressConfig: ProgressConfig? = null,
    override val chromecastConfig: ChromecastConfig? = null,
    override val ad: Ad? = null,
    override val ebaMediaSessionIds: EbaMediaSessionIds = EbaMediaSessionIds.createRandom(),
    override val ebaDebuggerCode: String? = null,
    @Serializable(with = UuidSerializer::class)
    val uuid: UUID = UUID.randomUUID(),
    override val liveConfiguration: LiveConfiguration? = null,
    override val widevineDrmSecurityLevel: DrmInfo.WidevineDrmSecurityLevel? = null,
    val allowedPlayerActions: List<PlayerAction> = listOf(),
) : Parcelable, Configuration {
    /**
     * The title is the raw media URI string, so it is never null, even without metaData.
     */
    override val title: String get() = mediaUri.rawUri

    /**
     * Like the title, a getter with no backing field: the subtitle is taken from ebaDebuggerCode,
     * as for a video configuration.
     */
    override val subtitle: String? get() = ebaDebuggerCode

    /**
     * The contentId is taken from clientCode, as for a video configuration.
     */
    override val contentId: String? get() = clientCode

    // Audio content created with the "vrtnu" client code.
    constructor(
        mediaUri: MediaUri,
        metaData: MetaData?,
        env: Env,
        autoPlay: Boolean = true,
        progressConfig: ProgressConfig?,
        chromecastConfig: ChromecastConfig? = null,
        ebaMediaSessionIds: EbaMediaSessionIds = EbaMediaSessionIds.createRandom(),
        ebaDebuggerCode: String? = null,
        liveConfiguration: LiveConfiguration?,
        allowedPlayerActions: List<PlayerAction>,
    ) : this(
        mediaUri = mediaUri,
        mediaType = MediaType.Audio,
        clientCode = "vrtnu",
        metaData = metaData,
        env = env,
        autoPlay = autoPlay,
        progressConfig = progressConfig,
        chromecastConfig = chromecastConfig,
        ad = null,
        ebaMediaSessionIds = ebaMediaSessionIds,
        ebaDebuggerCode = ebaDebuggerCode,
        uuid = UUID.randomUUID(),
        liveConfiguration = liveConfiguration,
        widevineDrmSecurityLevel = null,
        allowedPlayerActions = allowedPlayerActions,
    )
}
