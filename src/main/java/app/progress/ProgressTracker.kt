/*
 * Keeps playback resume points both on the device and on the server. Each player gets a
 * PlayerProgressTracker that turns player events into "position,duration,timestamp" entries in
 * shared preferences and into uploads to the resume-point API. When media loads, it picks the
 * newer of the local entry and the server's resume point and hands it to the player, setting a
 * flag so the seek that follows is not reported back. Uploads go through reportProgress, which
 * sends START and CLOSE events at once and queues the rest through a debounce action.
 * uploadProgress posts only when the login provider yields LoginComplete, and a one-time migration
 * in the first init block rekeys older stored entries.
 */
package app.progress

import android.content.Context
import android.content.SharedPreferences
import be.zaltator.login.core.model.Result
import be.zaltator.mobile.lib.model.Env
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MediaUri
import be.zaltator.player.core.ProgressPlatformType
import app.debounce.DebounceAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.main2.InitProgressTrackerAction
import app.network.ApiClient
import app.player.EventListener
import app.player.ListenerFactory
import app.player.Player2
import app.player.PlayerEvent
import app.player.PlayerListener
import app.player.PlayerState2
import app.player.Progress2
import app.player.SeekState
import tracking.model.ProgressEventType
import tracking.model.ResumePoint
import tracking.model.ResumePointInput
import player.config.MediaServiceSetting

/**
 * One instance shares its preferences, API client, coroutine scope and upload queue among all the
 * PlayerProgressTrackers it creates.
 */
class ProgressTracker internal constructor(
    context: Context,
    env: Env,
    private val loginProvider: InitProgressTrackerAction
) : ListenerFactory {

    /**
     * Returns wall-clock milliseconds, used for stored timestamps and, for live START and CLOSE,
     * as both position and duration.
     */
    private val currentTimeFunc: () -> Long = { System.currentTimeMillis() }
    private val trackingEnabled = true
    /**
     * Because sendProgress tests !(position >= minPositionSeconds), positions below 15 and NaN
     * positions are neither stored nor reported.
     */
    private val minPositionSeconds: Double = 15.0
    /**
     * Both patterns end in *, so they accept an empty key; keyPattern also lists the underscore.
     * uploadProgress checks on-demand ids against idPattern and live ids against keyPattern.
     */
    private val idPattern = lazy { Regex("^[a-zA-Z0-9-]*$") }
    private val keyPattern = lazy { Regex("^[a-zA-Z0-9-_]*$") }

    companion object {
        /**
         * Keys that match this, such as NEWS-12 or TRAFFIC-3, are never stored, reported, marked
         * as played or resumed.
         */
        private val channelPattern = lazy {
            Regex("^((NEWS|TRAFFIC)-\\d+|livestream-audio-vrttraffic|livestream-audio-vrtnws)$")
        }
        /**
         * Names a separate preferences file whose KEY_MIGRATION_DONE entry records that the
         * rekeying ran; only the presence of that key is checked, not its value.
         */
        private const val MIGRATION_PREFS = "be.zaltator.player.lib.tracking.progress.migration"
        private const val KEY_MIGRATION_DONE = "keyMigrationDone"
    }

    /**
     * Launched work resumes on the main thread, and the empty handler swallows any uncaught
     * exception from launched coroutines, so a failed lookup or upload does not propagate.
     */
    private val scope = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> })

    /**
     * Created on first access, which happens during the migration below; it holds one
     * "position,duration,timestamp" string per media key.
     */
    private val preferences: SharedPreferences by lazy(ProgressStoreProvider(context, 0))

    /**
     * A non-null local environment from MediaServiceSetting overrides the env passed in.
     */
    private val progressApi = ApiClient(context, MediaServiceSetting.localEnv(context) ?: env)

    init {
        val migrationPrefs = context.applicationContext
            .getSharedPreferences(MIGRATION_PREFS, Context.MODE_PRIVATE)
        // Rekeying runs only while the flag is absent; the flag is written after the editor's
        // apply, so later constructions skip this block.
        if (!migrationPrefs.contains(KEY_MIGRATION_DONE)) {
            // Moves progress stored under the old media URI keys to the media keys.
            val editor = preferences.edit()
            // Iterates a HashMap copy of the entries while the editor queues its changes; keys
            // that fail to parse, or parse to anything other than MediaUri.Vrt, are left as they
            // are.
            HashMap(preferences.all).forEach { (rawKey, value) ->
                val uri = try {
                    MediaUri.parse(rawKey)
                } catch (e: Exception) {
                    null
                }
                if (uri is MediaUri.Vrt) {
                    val newKey = uri.mediaKey()
                    val oldKey = uri.rawUri
                    // A value that is not a String is written as null; the old raw-URI key is
                    // removed in the same edit.
                    editor.putString(newKey, value as? String).remove(oldKey)
                }
            }
            editor.apply()
            migrationPrefs.edit().putBoolean(KEY_MIGRATION_DONE, true).apply()
        }
    }

    object ChannelMatcher {
        /**
         * Matches the media key, not the raw URI, against the companion pattern.
         */
        fun isLiveChannel(uri: MediaUri): Boolean = channelPattern.value.matches(uri.mediaKey())
    }

    /**
     * Each player gets its own tracker with separate resume and live-start state, while the stores
     * and the API client stay shared.
     */
    override fun create(applicationContext: Context?, player: Player2): EventListener =
        PlayerProgressTracker(player)

    inner class PlayerProgressTracker(
        private val player: Player2
    ) : EventListener {
        // Set just before a resume is handed to the player, so that the next SeekEnd is not
        // reported; every SeekEnd clears it.
        private var resumeRequested = false
        // True between a live START and its CLOSE; while it is set, a Closed event sends the live
        // CLOSE built from lastConfiguration instead of an on-demand CLOSE.
        private var startSent = false
        // Captured with the live START, so the CLOSE reports the same media, title and platform
        // even if the closing event carries a different configuration.
        private var lastConfiguration: Configuration? = null
        // Only its lastActivityMillis and timeoutMillis are used, by the CAR throttle in the
        // TimeUpdateEvent branch.
        private val carThrottle = InactivityTimer()

        // Stores the position and then optionally reports it. Live channels, positions under 15
        // and an ended player stop the call early; live calls skip the local store, and
        // shouldReport decides whether reportProgress runs. For example, position 120.0 with
        // duration 3600.0 stores "120.0,3600.0,<now>" under the media key.
        fun sendProgress(
            uri: MediaUri, position: Double, duration: Double, title: String?,
            shouldReport: Boolean, isLive: Boolean = false,
            eventType: ProgressEventType? = null,
            platformType: ProgressPlatformType?
        ) {
            if (ChannelMatcher.isLiveChannel(uri)) {
                return
            }
            if (!(position >= minPositionSeconds) || player.isEnded) return

            if (!isLive) {
                val now = currentTimeFunc()
                // Double's toString never uses a decimal comma, so getSavedProgress can safely
                // split this string on commas.
                preferences.edit().putString(uri.mediaKey(), "$position,$duration,$now").apply()
            }

            if (shouldReport) {
                reportProgress(uri, position, duration, title, isLive, eventType, platformType)
            }
        }

        override fun onEvent(event: PlayerEvent, configuration: Configuration) {
            // Every event is ignored while the player is fullscreen, including resume, end and
            // close handling.
            if (player.isFullscreen) return
            val uri = configuration.mediaUri
            val meta = configuration.metaData
            val progress = configuration.progressConfig

            when (event) {
                is PlayerEvent.AnalyticsEvent -> when (event.event) {
                    is SeekState.Seeking -> Unit
                    is SeekState.SeekEnd -> {
                        // A SeekEnd without a duration is dropped; one with a duration is reported
                        // through the debounced queue, because no eventType is given.
                        if (progress?.shouldTrackProgress == true && !resumeRequested) {
                            (event.event as SeekState.SeekEnd).duration?.toDouble()
                                ?.let { duration ->
                                    sendProgress(
                                        uri,
                                        (event.event as SeekState.SeekEnd).time,
                                        duration,
                                        meta?.title,
                                        true,
                                        platformType = progress?.platformType
                                    )
                                }
                        }
                        // Cleared after every SeekEnd, reported or not, so only the first seek
                        // after a resume is suppressed.
                        resumeRequested = false
                    }
                }

                is PlayerEvent.TimeUpdateEvent -> {
                    if (progress?.shouldTrackProgress == true && event.duration != null) {
                        // On the car platform, time updates are reported at most once per interval.
                        val shouldReport = if (progress?.platformType != ProgressPlatformType.CAR) {
                            false
                        } else {
                            val now = System.currentTimeMillis()
                            if (now - carThrottle.lastActivityMillis < carThrottle.timeoutMillis) {
                                false
                            } else {
                                carThrottle.lastActivityMillis = now
                                true
                            }
                        }
                        sendProgress(
                            uri,
                            event.currentTime,
                            event.duration.toDouble(),
                            meta?.title,
                            shouldReport,
                            platformType = progress?.platformType
                        )
                    }
                }

                is PlayerEvent.StateUpdatedEvent -> when (event.state) {
                    is PlayerState2.Play -> {
                        // Sends START once per live session; startSent blocks repeats from later
                        // Play states until a Closed event resets it.
                        if (progress?.shouldTrackProgress == true && (event.state as PlayerState2.Play).isLive && !startSent) {
                            // Wall-clock milliseconds are passed as both position and duration, a
                            // value far above the 15 minimum.
                            val nowSeconds = (currentTimeFunc()).toDouble()
                            sendProgress(
                                uri,
                                nowSeconds,
                                nowSeconds,
                                meta?.title,
                                true,
                                true,
                                ProgressEventType.START,
                                progress?.platformType
                            )
                            // Keeps the configuration from the Play state, not the one passed to
                            // onEvent, for use by the later CLOSE.
                            lastConfiguration = event.configuration
                            startSent = true
                        }
                    }

                    is PlayerState2.Ended -> {
                        // Needs an existing saved entry. It rewrites that entry with the duration
                        // as both position and duration, keeping the original timestamp, and calls
                        // reportProgress directly, which skips sendProgress's minimum-position and
                        // isEnded checks so the CLOSE uploads at once.
                        if (progress?.shouldTrackProgress == true && !ChannelMatcher.isLiveChannel(uri)) {
                            // Stores and reports the saved progress as played up to its full duration.
                            getSavedProgress(uri)?.let { saved ->
                                preferences.edit()
                                    .putString(uri.mediaKey(), "${saved.duration},${saved.duration},${saved.timestamp}")
                                    .apply()
                                reportProgress(
                                    uri,
                                    saved.duration,
                                    saved.duration,
                                    meta?.title,
                                    false,
                                    ProgressEventType.CLOSE,
                                    progress?.platformType
                                )
                            }
                        }
                    }

                    is PlayerState2.Closed -> {
                        if (progress?.shouldTrackProgress == true) {
                            // An on-demand CLOSE needs a duration and no pending live START; it
                            // goes through sendProgress, so it is dropped when the position is
                            // under 15.
                            if (!(event.state as PlayerState2.Closed).isLive && !startSent && (event.state as PlayerState2.Closed).duration != null) {
                                sendProgress(
                                    uri,
                                    (event.state as PlayerState2.Closed).currentTime,
                                    (event.state as PlayerState2.Closed).duration?.toDouble() ?: 0.0,
                                    meta?.title,
                                    true,
                                    eventType = ProgressEventType.CLOSE,
                                    platformType = progress?.platformType
                                )
                            } else if (startSent) {
                                lastConfiguration?.let {
                                    // startSent is cleared before sending, so a later Play state
                                    // can start a new live session.
                                    startSent = false
                                    val nowTime = currentTimeFunc().toDouble()
                                    sendProgress(
                                        it.mediaUri,
                                        nowTime,
                                        nowTime,
                                        it.metaData?.title,
                                        true,
                                        true,
                                        ProgressEventType.CLOSE,
                                        it.progressConfig?.platformType
                                    )
                                }
                            }
                        }
                    }

                    is PlayerState2.Loaded -> {
                        // Resuming needs a key that is not a live channel, shouldResume, and a
                        // player that also implements PlayerListener; the local entry is read
                        // synchronously before any network lookup.
                        if (!ChannelMatcher.isLiveChannel(configuration.mediaUri) && progress?.shouldResume == true && player is PlayerListener) {
                            val saved = getSavedProgress(configuration.mediaUri)
                            // trackingEnabled is fixed at true, so the path with the server lookup
                            // is the one taken.
                            if (trackingEnabled) {
                                scope.launch {
                                    val bestSaved = getBestSavedProgress(saved, configuration.mediaUri)
                                    // Resumes only when the time is above zero and more than 15
                                    // before the end: time 300 of 600 resumes, while 590 of 600
                                    // does not, since 605 >= 600.
                                    if (bestSaved != null &&
                                        !(bestSaved.time + 15 >= bestSaved.duration) &&
                                        bestSaved.time > 0
                                    ) {
                                        resumeRequested = true
                                        (player as PlayerListener).onPlayerEvent(bestSaved)
                                    }
                                }
                            } else {
                                if (saved != null &&
                                    !(saved.time + 15 >= saved.duration) &&
                                    saved.time > 0
                                ) {
                                    resumeRequested = true
                                    (player as PlayerListener).onPlayerEvent(saved)
                                }
                            }
                        }
                    }

                    is PlayerState2.Pause -> {
                        // Reports pauses through the debounced queue and needs a duration.
                        if (progress?.shouldTrackProgress == true && (event.state as PlayerState2.Pause).duration != null) {
                            sendProgress(
                                uri,
                                (event.state as PlayerState2.Pause).currentTime,
                                (event.state as PlayerState2.Pause).duration?.toDouble() ?: 0.0,
                                meta?.title,
                                true,
                                platformType = progress?.platformType
                            )
                        }
                    }

                    is PlayerState2.Stop -> {
                        if (progress?.shouldTrackProgress == true) {
                            sendProgress(uri, 0.0, 0.0, meta?.title, true, platformType = progress?.platformType)
                        }
                    }

                    else -> {}
                }

                else -> {}
            }


        }

        // Only LoginComplete triggers a server lookup; every other result returns the local entry.
        // The local entry wins only when its timestamp is strictly newer: local 2000 against
        // remote 1500 returns local, and equal timestamps return remote. A missing or failed
        // response, or any exception, keeps the local value.
        private suspend fun getBestSavedProgress(localProgress: Progress2?, uri: MediaUri): Progress2? {
            var bestSavedProgress = localProgress
            when (val loginResult = loginProvider.invoke()) {
                is Result.GeneralSuccess -> {}
                is Result.GigyaAccountsConflict -> {}
                is Result.GigyaFailure -> {}

                is Result.GigyaLoginSuccess -> {}

                is Result.LoginComplete -> {
                    try {
                        val tokenString = loginResult.tokens.resolveTokenString()
                        bestSavedProgress = progressApi.service.getResumePoint(tokenString, uri.mediaKey())
                            .takeIf { response -> response.isSuccessful }
                            ?.body()
                            ?.let { progress: ResumePoint ->
                                Progress2(
                                    duration = progress.durationInSeconds,
                                    time = progress.currentTimeInSeconds,
                                    timestamp = progress.timestamp
                                )
                            }
                            ?.let { remoteProgress: Progress2 ->
                                localProgress
                                    ?.takeIf { local -> local.timestamp > remoteProgress.timestamp }
                                    ?: remoteProgress
                            } ?: localProgress
                    } catch (e: Exception) {
                        // Falls back to the locally saved progress.
                    }
                }

                is Result.GeneralFailure -> {}
                is Result.UserCanceled -> {}
            }
            return bestSavedProgress
        }

    }


    fun getSavedProgress(uri: MediaUri): Progress2? {
        val saved = preferences.getString(uri.mediaKey(), null)
        return saved?.split(',')?.let {
            Progress2(it[0].toDouble(), it[1].toDouble(), it[2].toLong())
        }
    }

    /**
     * Wraps the values in a ProgressMeasurement keyed by the media key; START and CLOSE upload at
     * once, while a null or any other event type goes through uploadQueue.
     */
    fun reportProgress(
        uri: MediaUri,
        position: Double,
        duration: Double,
        title: String?,
        isLive: Boolean,
        eventType: ProgressEventType?,
        platformType: ProgressPlatformType?
    ) {
        val measurement = ProgressMeasurement(
            mediaId = uri.mediaKey(),
            currentTime = position,
            duration = duration,
            title = title,
            isLive = isLive,
            eventType = eventType,
            platformType = platformType
        )
        when (eventType) {
            ProgressEventType.START, ProgressEventType.CLOSE -> uploadProgress(measurement)
            else -> uploadQueue.invoke(measurement)
        }
    }

    /**
     * Assigned in the init block below; that block must stay after scope's declaration, because
     * initializers run in textual order.
     */
    private val uploadQueue: DebounceAction

    init {
        val jobRef = Ref.ObjectRef<Job>()
        val firstCall = Ref.BooleanRef()
        firstCall.element = true
        // firstCall starts true and jobRef starts empty; both are handed to DebounceAction, whose
        // action casts each queued item back to ProgressMeasurement before uploading.
        uploadQueue = DebounceAction(firstCall, { uploadProgress(it as ProgressMeasurement) }, jobRef, scope)
    }

    /**
     * Builds the request before launching, then posts only when the login provider returns
     * LoginComplete; other results and any exception drop the measurement without a retry.
     */
    fun uploadProgress(measurement: ProgressMeasurement) {
        if (!trackingEnabled) return

        val matchesId = idPattern.value.matches(measurement.mediaId)
        val matchesKey = keyPattern.value.matches(measurement.mediaId)

        // An on-demand measurement passes only if its id matches idPattern, and a live one only if
        // its key matches keyPattern.
        if (!(matchesId && !measurement.isLive) && !(matchesKey && measurement.isLive)) return

        // Falls back to the media id when there is no title, e.g. "News afgespeeld tot 120.0
        // seconden.".
        val description = "${measurement.title ?: measurement.mediaId} afgespeeld tot ${measurement.currentTime} seconden."

        // A missing platformType defaults to the APP platform's type, and a null eventType leaves
        // type null.
        val request = ResumePointInput(
            currentTimeInSeconds = measurement.currentTime,
            durationInSeconds = measurement.duration,
            mediaTitle = description,
            platform = measurement.platformType?.type ?: ProgressPlatformType.APP.type,
            type = measurement.eventType?.type
        )

        scope.launch {
            when (val loginResult = loginProvider.invoke()) {
                is Result.GeneralSuccess -> {}
                is Result.GigyaAccountsConflict -> {}
                is Result.GigyaFailure -> {}

                is Result.GigyaLoginSuccess -> {}

                is Result.GeneralFailure -> {}
                is Result.UserCanceled -> {}
                is Result.LoginComplete -> {
                    try {
                        // Live and on-demand measurements go to separate endpoints with the same
                        // request body; the token is resolved inside the try, so a token failure
                        // is swallowed too.
                        if (measurement.isLive) {
                            val tokenString = loginResult.tokens.resolveTokenString()
                            progressApi.service.postLiveResumePoint(tokenString, measurement.mediaId, request)
                        } else {
                            val tokenString = loginResult.tokens.resolveTokenString()
                            progressApi.service.postResumePoint(tokenString, measurement.mediaId, request)
                        }
                    } catch (e: Exception) {
                        // Failed uploads are dropped.
                    }
                }
            }
        }
    }

}
