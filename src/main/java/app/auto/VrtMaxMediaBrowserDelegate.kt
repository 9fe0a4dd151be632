/*
 * Answers Android Auto's library requests. createController checks the calling package and hands
 * out a root item, while onGetChildren and loadMediaItems fetch entries from the repository and
 * turn them into MediaItems. findAudioConfiguration and getPlaylist turn a media id back into
 * playable audio. itemsById is the state they share: it is filled while children or search results
 * are built, and the audio lookups only read it, so a media id resolves to audio only after it has
 * been listed or found by this instance.
 */
package app.auto

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.repository.CarRepository
import player.PlayerBridge
import player.CallerValidator
import app.analytics.eba.EbaReducer
import player.config.ConfigurationFactory
import app.resources.R
import analytics.AnalyticsTracker
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Playlist
import app.playback3.AodPlaylistUseCase
import com.google.common.collect.ImmutableList
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.CarItem
import be.zaltator.vrtnu.data.models.CarItemContentType
import be.zaltator.vrtnu.data.models.analytics.AnTag

/**
 * Media library delegate for Android Auto.
 *
 * Validates callers, serves the library root, children and search results, and resolves
 * audio configurations for cached items.
 */
@SuppressLint("UnsafeOptInUsageError")
internal class VrtMaxMediaBrowserDelegate(
    private val context: Context,
    private val repository: CarRepository,
    private val analytics: AnalyticsTracker,
    private val audioFactory: ConfigurationFactory,
) : PlayerBridge {

    companion object {
        private val predefinedList = CarItemContentType.ListPredefined
    }

    /**
     * Supplies the per-package caller cache, the package manager, the certificate whitelist and
     * the platform signature that createController checks against.
     */
    private val callerValidator = CallerValidator(
        context = context,
        allowedCallers = R.xml.allowed_media_browser_callers,
    )

    /**
     * Keyed by media id; entries are added and overwritten but never removed in this class.
     */
    private val itemsById = LinkedHashMap<String, CarItem>()

    /**
     * The search body is treated as a single CarItem, so a query yields at most one item, and only
     * a playable one with an id. That item is stored under its bare id here and again under
     * "id|type" by toMediaItem.
     */
    override suspend fun loadMediaItems(query: String): List<MediaItem> {
        val result = repository.search(query)
        return when (result) {
            is ApiResponse.Success<*> -> {
                val item = result.body as CarItem?
                if (item != null && item.contentType == CarItemContentType.PlayableItem && item.id != null) {
                    itemsById[item.id!!] = item
                    listOf(toMediaItem(item, context, itemsById))
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }

    /**
     * item is a media id; ids not yet seen by browsing or search give null.
     */
    override fun findAudioConfiguration(item: String): AudioConfiguration? {
        val mapped = itemsById[item] ?: return null
        return audioFactory.createAudioFromCarItem(mapped)
    }

    /**
     * The on-demand playlist around a cached item; live items and unknown ids have none.
     */
    override suspend fun getPlaylist(url: String): Playlist? {
        val configuration = findAudioConfiguration(url) ?: return null
        return AodPlaylistUseCase().getPlaylist(configuration)
    }

    /**
     * Decides whether the connecting browser may use the library. The verdict for each package is
     * cached together with the uid it was computed for, and the package manager is asked again
     * only when the current uid differs from the cached one.
     */
    override fun createController(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
    ): LibraryResult<MediaItem> {
        val callingPackage = browser.packageName
        val callingUid = browser.uid
        val callerCache = callerValidator.callerCache
        val cached = callerCache[callingPackage] ?: Pair(0, false)
        var isKnownCaller = cached.second
        // The cached result is only reused while the caller's uid is unchanged
        if (cached.first != callingUid) {
            val packageManager = callerValidator.packageManager
            val packageInfo: PackageInfo? = packageManager.getPackageInfo(
                callingPackage,
                PackageManager.GET_SIGNATURES or PackageManager.GET_PERMISSIONS,
            )
            val callerInfo = if (packageInfo == null) {
                null
            } else {
                val applicationInfo = packageInfo.applicationInfo!!
                val appName = applicationInfo.loadLabel(packageManager).toString()
                val uid = applicationInfo.uid
                val signatures = packageInfo.signatures
                // A signature hash is taken only when the package has exactly one signature; with
                // none or several, signature stays null.
                val signature = if (signatures != null && signatures.size == 1) {
                    CallerValidator.hashSignature(signatures[0].toByteArray())
                } else {
                    null
                }
                val requestedPermissions = packageInfo.requestedPermissions
                val requestedPermissionsFlags = packageInfo.requestedPermissionsFlags
                val grantedPermissions = LinkedHashSet<String>()
                if (requestedPermissions != null) {
                    // requestedPermissionsFlags runs parallel to requestedPermissions, so the flag
                    // at index i says whether permission i is granted; only granted ones are kept.
                    requestedPermissions.forEachIndexed { index, permission ->
                        if ((requestedPermissionsFlags!![index] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                            grantedPermissions.add(permission)
                        }
                    }
                }
                CallerValidator.CallerPackageInfo(appName, callingPackage, uid, signature, grantedPermissions.toSet())
            }
            if (callerInfo == null) {
                throw IllegalStateException("Caller wasn't found in the system?")
            }
            // The uid the package manager reports must equal the connection's uid, else the
            // connection fails with an exception rather than a refusal.
            if (callerInfo.uid != callingUid) {
                throw IllegalStateException("Caller's package UID doesn't match caller's actual UID?")
            }
            val callerSignature = callerInfo.signature
            val knownSignature = callerValidator.certificateWhitelist[callingPackage]
                ?.signatures
                ?.firstOrNull { it.signature == callerSignature }
            // Any one of these is enough: the caller is this process's uid or the system uid, its
            // signature is whitelisted for that package name or equals the platform signature, or
            // it holds one of the two named permissions.
            val isKnown = callingUid == Process.myUid() ||
                knownSignature != null ||
                callingUid == Process.SYSTEM_UID ||
                callerSignature == callerValidator.platformSignature ||
                callerInfo.permissions.contains("android.permission.MEDIA_CONTENT_CONTROL") ||
                callerInfo.permissions.contains("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
            // Stored with the uid so the next connection from the same package and uid skips the
            // lookup.
            callerCache[callingPackage] = Pair(callingUid, isKnown)
            isKnownCaller = isKnown
        }
        if (!isKnownCaller) {
            return LibraryResult.ofError(-6)
        }
        return LibraryResult.ofItem(
            rootItem(),
            MediaLibraryService.LibraryParams.Builder().build(),
        )
    }

    /**
     * The tracking step below needs the id to be in itemsById, so ids never produced by
     * toMediaItem fetch their children without tracking.
     */
    override suspend fun onGetChildren(id: String): LibraryResult<ImmutableList<MediaItem>> {
        // Track a screen view when a predefined or program list is opened
        val carItem = itemsById[id]
        if (carItem != null) {
            val analyticsData = carItem.analytics
            if (analyticsData != null && (carItem.contentType == CarItemContentType.ListPredefined ||
                    carItem.contentType == CarItemContentType.ListProgram)) {
                // Built from the analytics context but not passed on
                val contextTags = LinkedHashMap<AnTag.AnyValue, String>()
                for ((key, value) in analyticsData.context) {
                    contextTags[AnTag.AnyValue(key)] = value
                }
                analytics.sendIntent(
                    EbaReducer.Action2.TrackGemiusScreen(
                        screenName = analyticsData.title ?: "",
                    ),
                )
            }
        }

        // Media ids have the form "<id>|<content type>"
        val pidParts = id.takeIf { it.contains("|") }
            ?.split("|")
        // For "top_level|X", pid is "top_level" and type is parsed from "X"; parts after the
        // second are ignored, and an id without "|" sends null for both.
        val pid = pidParts?.getOrNull(0)
        val type = pidParts?.let { CarItemContentType.parse(it.getOrNull(1)) }

        val result = repository.getItemChildren(pid, type)
        // Non-success responses give an empty list, which is still returned as a successful item
        // list.
        val items = when (result) {
            is ApiResponse.Success<*> -> {
                // Each child goes through toMediaItem, which caches it so its id can later be
                // played or browsed.
                val list = result.body as Iterable<CarItem>
                list.map { toMediaItem(it, context, itemsById) }
            }
            else -> emptyList()
        }

        return LibraryResult.ofItemList(
            items,
            MediaLibraryService.LibraryParams.Builder().build(),
        )
    }

    /**
     * The id follows the "<id>|<content type>" form, so onGetChildren splits it into pid top_level
     * and the predefined list type.
     */
    private fun rootItem(): MediaItem = MediaItem.Builder()
        .setMediaId("top_level|${predefinedList.value}")
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setIsBrowsable(true)
                .setMediaType(20)
                .setIsPlayable(false)
                .build(),
        )
        .build()
}
