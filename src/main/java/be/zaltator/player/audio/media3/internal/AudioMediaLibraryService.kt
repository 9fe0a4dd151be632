/*
 * Runs a background media library service that exposes one media session over a single player,
 * wrapped so that controllers only see the commands the current audio configuration allows. The
 * wrapper recomputes its available commands from the current media item's configuration and from
 * whether a next item exists, and it keeps its own copy of the registered listeners so the service
 * can push command changes when the playlist changes. The session callback turns custom commands,
 * add-media requests, search and browse calls into player loads, seeks and playlist updates, using
 * a cached profile for lookups. A notification custom layout is rebuilt on every media item
 * transition and playlist change. The service tears everything down when it is destroyed or when
 * its task is removed while nothing is playing.
 */
package be.zaltator.player.audio.media3.internal

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.PlayerAction
import be.zaltator.player.core.Playlist
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch
import be.zaltator.lib_exoplayer.isLiveStream
import app.playback.NowPlayingNotificationProvider
import app.player.EventListener
import app.player.PlayerEvent
import player.PlayerService
import facebook.profile.PlayerHolder
import facebook.profile.ProfileHelper
import ui.R
import app.player2.VrtExoPlayer
import app.player2.getAudioConfiguration
import app.player2.launchPendingIntent

@SuppressLint("UnsafeOptInUsageError")
class AudioMediaLibraryService : MediaLibraryService(), PlayerService {

    /**
     * Created in onCreate, so every callback and the wrapper's command filter depend on onCreate
     * having run first.
     */
    private lateinit var vrtPlayer: VrtExoPlayer

    /**
     * Forwards to the internal player, but limits the available commands to the actions
     * allowed by the current [AudioConfiguration].
     */
    inner class SessionForwardingPlayer(internalPlayer: Player) : ForwardingPlayer(internalPlayer) {
        /**
         * Same object as wrappedPlayer, kept under a second name so the configuration lookup reads
         * the current media item directly.
         */
        private val player = internalPlayer
        /**
         * Mirrors the listeners registered through this wrapper so notifyListeners can send them
         * onAvailableCommandsChanged when a playlist change alters which skip commands apply, an
         * event the wrapped player itself does not raise.
         */
        val listeners = LinkedHashSet<Player.Listener>()

        /**
         * Starts from the wrapped player's commands and then strips or adds seek commands, so the
         * result can never contain a command the wrapped player lacks, except the skip commands
         * that are re-added by the rules below.
         */
        override fun getAvailableCommands(): Player.Commands {
            val internalAvailableCommands = wrappedPlayer.availableCommands
            // Null when there is no current item or it has no audio configuration; every
            // allowed-action check below then evaluates to false and the skip commands stay
            // removed.
            val configuration = player.currentMediaItem?.getAudioConfiguration()
            // Read from the service's player rather than the wrapped one; in onCreate both are the
            // same forwarding player.
            val hasNextMediaItem = vrtPlayer.getForwardingPlayer().hasNextMediaItem()

            // Live items lose all seeking, and the only way back in is SEEK_TO_NEXT, which stands
            // for the skip-to-live button.
            return if (wrappedPlayer.isCurrentMediaItemLive) {
                Player.Commands.Builder().addAll(internalAvailableCommands).apply {
                    removeAll(
                        Player.COMMAND_SEEK_TO_PREVIOUS,
                        Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
                        Player.COMMAND_SEEK_TO_NEXT,
                        Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
                        Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                        Player.COMMAND_SEEK_TO_DEFAULT_POSITION,
                    )

                    // With SkipToLive allowed, a live item exposes exactly one seek command,
                    // SEEK_TO_NEXT, which the session turns into seekToNext on this player.
                    val isLiveAllowed = configuration?.allowedPlayerActions?.contains(PlayerAction.SkipToLive) == true
                    if (isLiveAllowed) {
                        add(Player.COMMAND_SEEK_TO_NEXT)
                    }
                }.build()
            } else {
                // On-demand items keep their in-item seeking and default-position commands
                // untouched; only the four next/previous commands are recomputed.
                val availablePlayerCommands = internalAvailableCommands.buildUpon()

                with(availablePlayerCommands) {
                    // Always remove the next and previous operations.
                    // Will be enabled again when needed in the next steps.
                    removeAll(
                        Player.COMMAND_SEEK_TO_NEXT,
                        Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
                        Player.COMMAND_SEEK_TO_PREVIOUS,
                        Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
                    )
                    // Previous is allowed purely by configuration, without checking for a previous
                    // item, so it stays available on the first track too.
                    val hasPreviousTrackAction =
                        configuration?.allowedPlayerActions?.contains(PlayerAction.PreviousTrack) == true
                    addIf(Player.COMMAND_SEEK_TO_PREVIOUS, hasPreviousTrackAction)
                    addIf(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM, hasPreviousTrackAction)

                    // Next needs both a following item and a NextTrack action, for example a
                    // playlist with one remaining track and NextTrack configured enables both next
                    // commands, while the last track disables them.
                    val hasNextTrackAction =
                        hasNextMediaItem && configuration?.allowedPlayerActions?.contains(PlayerAction.NextTrack) == true
                    addIf(Player.COMMAND_SEEK_TO_NEXT, hasNextTrackAction)
                    addIf(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM, hasNextTrackAction)
                }
                // The builder was changed in place inside the with block, so it is built here
                // after all removals and additions.
                availablePlayerCommands.build()
            }
        }

        /**
         * Routes every single-command check through the filtered set, so callers get the same
         * answer as from availableCommands.
         */
        override fun isCommandAvailable(command: Int): Boolean = availableCommands.contains(command)

        /**
         * Removes from the wrapped player before dropping the mirrored copy, keeping both
         * registrations in step.
         */
        override fun removeListener(listener: Player.Listener) {
            super.removeListener(listener)
            listeners.remove(listener)
        }

        /**
         * Registers with the wrapped player first and then records the listener; the set keeps
         * insertion order and ignores duplicates.
         */
        override fun addListener(listener: Player.Listener) {
            super.addListener(listener)
            listeners.add(listener)
        }

        /**
         * Clears the mirrored listeners before releasing the wrapped player so notifyListeners has
         * nobody to call afterwards.
         */
        override fun release() {
            listeners.clear()
            super.release()
        }

        /**
         * Live content reports an unset duration.
         */
        override fun getDuration(): Long = if (wrappedPlayer.isCurrentMediaItemLive) {
            // Reporting an unset duration for live items tells controllers there is no fixed end
            // to show.
            C.TIME_UNSET
        } else {
            super.getDuration()
        }
    }

    /**
     * One callback instance is handed to the session built in onCreate.
     */
    private val sessionCallback: SessionCallback = SessionCallback()

    /**
     * Runs on the main thread without re-dispatching when already there; the supervisor job keeps
     * one failed coroutine from cancelling the others, and the handler logs failures instead of
     * letting them crash the process.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main.immediate + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            Log.e("VrtAudioPlayerService", "MediaPlayerService coroutine scope crashed. ${exception.message}")
            exception.printStackTrace()
        }
    )

    /**
     * Attached to the player in onCreate; it fans each player event out to the holder's listeners
     * and state flows.
     */
    private val eventHandler = object : EventListener {
        override fun onEvent(event: PlayerEvent, configuration: Configuration) {
            // The holder is looked up on every event rather than cached, so the current listener
            // sets are always used.
            val audioPlayerEventHandler = PlayerHolder.getInstance(this@AudioMediaLibraryService)
            for (listener in audioPlayerEventHandler.listeners) {
                listener.onEvent(event, configuration)
            }
            // Pending listeners get the same event right after the regular ones, in that order.
            for (listener in audioPlayerEventHandler.pendingListeners) {
                listener.onEvent(event, configuration)
            }
            // The volume state takes the whole event, and the media item state becomes null
            // whenever the event's configuration is not an audio configuration.
            audioPlayerEventHandler.volumeState.update { event }
            audioPlayerEventHandler.mediaItemState.update { event.configuration as? AudioConfiguration }
        }
    }

    /**
     * Set on the service in onCreate; it only logs when the system refuses to start the service in
     * the foreground and takes no other action.
     */
    private class ForegroundStartListener : MediaSessionService.Listener {
        override fun onForegroundServiceStartNotAllowedException() {
            Log.e(
                "VrtAudioPlayerService",
                "MediaPlayerService did not start. ForegroundServiceStartNotAllowedException"
            )
        }
    }

    /**
     * Added after the session exists, because updateCustomLayout reads mediaLibrarySession and
     * would fail on an uninitialized lateinit.
     */
    private inner class PlayerEventListener : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Each transition can change the configuration, the next track and liveness, so the
            // notification buttons are rebuilt.
            updateCustomLayout()
        }
    }

    private inner class SessionCallback : MediaLibrarySession.Callback {
        /**
         * Returns an empty list at once and loads through the player in the background, so the
         * session never adds the requested items to its own queue.
         */
        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>,
        ): ListenableFuture<MutableList<MediaItem>> {
            // Only the first requested item is looked at; a non-blank search query wins over the
            // media id.
            val searchQuery = mediaItems.firstOrNull()?.requestMetadata?.searchQuery
            val mediaId = mediaItems.firstOrNull()?.mediaId

            // Launched on the service scope, so the work is cancelled if the service is released
            // first.
            scope.launch {
                if (!searchQuery.isNullOrBlank()) {
                    // Only the first search hit is used, and its media id is resolved to a
                    // configuration before loading.
                    val mediaItem = ProfileHelper.cachedProfile?.loadMediaItems(searchQuery)?.firstOrNull()
                    val configuration = mediaItem?.let { item ->
                        ProfileHelper.cachedProfile?.findAudioConfiguration(item.mediaId)
                    }
                    // When nothing matches, or no profile is cached, the request is silently
                    // dropped.
                    if (configuration != null) {
                        vrtPlayer.load(configuration, null)
                    }
                } else if (!mediaId.isNullOrBlank()) {
                    ProfileHelper.cachedProfile?.findAudioConfiguration(mediaId)?.let { configuration ->
                        vrtPlayer.load(configuration, null)
                    }
                    ProfileHelper.cachedProfile?.getPlaylist(mediaId)?.let { playlist ->
                        setPlaylist(playlist, mediaSession)
                    }
                }
            }

            // The controller receives an empty list regardless of whether the background load
            // succeeds.
            return Futures.immediateFuture(mutableListOf())
        }

        /**
         * Every recognised command answers success even when its arguments are missing or invalid;
         * only unrecognised actions return an error.
         */
        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle,
        ): ListenableFuture<SessionResult> {
            // Matches on the action string alone; unknown strings map to UNSUPPORTED instead of
            // throwing.
            val command = PlayerSessionCommand.entries.firstOrNull {
                it.customAction == customCommand.customAction
            } ?: PlayerSessionCommand.UNSUPPORTED

            when (command) {
                PlayerSessionCommand.LOAD -> {
                    // The class loader must be set before reading parcelables, otherwise the
                    // bundle cannot find the configuration class when unmarshalling.
                    args.classLoader = VrtExoPlayer::class.java.classLoader
                    // API 33 and later use the typed getter; older versions fall back to the
                    // deprecated untyped one.
                    val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("VRT_PLAYER_BUNDLE_CONFIGURATION_KEY", Configuration::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Configuration>("VRT_PLAYER_BUNDLE_CONFIGURATION_KEY")
                    }
                    if (config != null) {
                        // Minus one means no start position: a missing key gives minus one and
                        // loads with null, while 30000 loads at 30000 ms and 0 loads at 0.
                        args.getLong(PlayerSessionCommand.COMMAND_LOAD_START_POSITION_MS, -1L).let {
                            vrtPlayer.load(config, if (it > -1L) it else null)
                        }
                    }
                }

                PlayerSessionCommand.SET_PLAYLIST -> {
                    // Same class loader requirement as LOAD, since the playlist is also a
                    // parcelable.
                    args.classLoader = VrtExoPlayer::class.java.classLoader
                    val playlist = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("VRT_PLAYER_BUNDLE_PLAYLIST_KEY", Playlist::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Playlist>("VRT_PLAYER_BUNDLE_PLAYLIST_KEY")
                    }
                    // A missing or unreadable playlist is ignored, leaving the current playlist
                    // untouched.
                    if (playlist != null) {
                        setPlaylist(playlist, session)
                    }
                }

                PlayerSessionCommand.CLEAR_PLAYLIST -> {
                    // Passing null goes through setPlaylist so the layout and commands refresh
                    // just as they do for a new playlist.
                    setPlaylist(null, session)
                }

                PlayerSessionCommand.SET_AUTO_PLAY_NEXT_TRACK -> {
                    // The flag's key is the command's own action string and defaults to true when
                    // the key is absent.
                    vrtPlayer.autoPlayNextTrack = args.getBoolean(
                        PlayerSessionCommand.SET_AUTO_PLAY_NEXT_TRACK.customAction,
                        true
                    )
                }

                PlayerSessionCommand.SEEK_FORWARD -> {
                    val player = session.player
                    // The first SkipForward action sets the step in milliseconds, for example 15
                    // seconds gives 15000; without one the player's own forward increment is used.
                    val forwardSeekIncrement = player.currentMediaItem?.getAudioConfiguration()?.allowedPlayerActions
                        ?.filterIsInstance<PlayerAction.SkipForward>()?.firstOrNull()?.let {
                            it.seconds * 1000
                        } ?: player.seekForwardIncrement

                    // From 60000 ms with a 15000 ms step this seeks to 75000; no bound against the
                    // duration is applied in this code.
                    val newPositionMs = player.currentPosition + forwardSeekIncrement
                    // Goes through the session player, the forwarding wrapper, just as the read of
                    // the current position did.
                    session.player.seekTo(newPositionMs)
                }

                // Mirror of SEEK_FORWARD using the first SkipBackward action or the player's back
                // increment.
                PlayerSessionCommand.SEEK_BACK -> {
                    val player = session.player
                    val backSeekIncrement = player.currentMediaItem?.getAudioConfiguration()?.allowedPlayerActions
                        ?.filterIsInstance<PlayerAction.SkipBackward>()?.firstOrNull()?.let {
                            it.seconds * 1000
                        } ?: player.seekBackIncrement

                    // From 5000 ms with a 10000 ms step this asks for minus 5000; the code applies
                    // no lower bound of its own.
                    val newPositionMs = player.currentPosition - backSeekIncrement
                    session.player.seekTo(newPositionMs)
                }

                PlayerSessionCommand.RESUME_POINT_SEEK_TO_MS -> {
                    // Minus one is the missing-key sentinel, so absent positions are ignored while
                    // 0 seeks to the start.
                    val newPositionMs =
                        args.getLong(PlayerSessionCommand.COMMAND_RESUME_POINT_SEEK_TO_POSITION_MS, -1L)
                    if (newPositionMs > -1L) {
                        // Converting to a Duration and back to whole milliseconds leaves the value
                        // unchanged, for example 90000 stays 90000.
                        val position = newPositionMs.toDuration(DurationUnit.MILLISECONDS)
                        // The first resume point seek after a flagged load is skipped.
                        if (vrtPlayer.isIgnoringEvents) {
                            // Clearing the flag here means only one resume seek is swallowed; the
                            // next one goes through.
                            vrtPlayer.isIgnoringEvents = false
                        } else {
                            // Seeks the service's player directly instead of the session player.
                            vrtPlayer.getForwardingPlayer().seekTo(position.inWholeMilliseconds)
                        }
                    }
                }

                // Also used by the skip-to-live button, so on live items this is the path that
                // reaches the live point.
                PlayerSessionCommand.SKIP_NEXT -> {
                    session.player.seekToNext()
                }

                PlayerSessionCommand.SKIP_PREVIOUS -> {
                    session.player.seekToPrevious()
                }

                // Stops playback but does not release the session or the service.
                PlayerSessionCommand.CLOSE -> {
                    session.player.stop()
                }

                // Returns early so the success result at the end is never reached for unknown
                // actions.
                PlayerSessionCommand.UNSUPPORTED -> {
                    // Unknown CustomCommand
                    return Futures.immediateFuture(
                        SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED)
                    )
                }
            }

            // Reached by every recognised command, including ones that did nothing because their
            // argument was missing.
            return Futures.immediateFuture(
                SessionResult(SessionResult.RESULT_SUCCESS)
            )
        }

        // Session customisation (buttons, session commands, ...)
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
        ): MediaSession.ConnectionResult {
            // Notification controllers and a version 0 controller from one specific package are
            // treated as legacy and get a reduced command set.
            val isBackwardCompatibility =
                session.isMediaNotificationController(controller) ||
                    (controller.controllerVersion == 0 &&
                        controller.packageName == "com.google.android.projection.gearhead")
            // Legacy controllers receive only the base player commands; others also get the seek
            // commands.
            val playerCommands = Player.Commands.Builder().apply {
                addAll(*PlayerSessionCommand.BASE_PLAYER_COMMANDS)
                if (!isBackwardCompatibility) {
                    addAll(*PlayerSessionCommand.SEEK_COMMANDS)
                }
            }.build()
            // Every controller, legacy or not, gets the base and custom session commands, so each
            // custom command stays reachable.
            val sessionCommands = SessionCommands.Builder().apply {
                for (cmd in PlayerSessionCommand.BASE_SESSION_COMMANDS) {
                    add(cmd)
                }
                for (cmd in PlayerSessionCommand.CUSTOM_SESSION_COMMANDS) {
                    add(cmd)
                }
            }.build()

            // The connection is always accepted; the command sets are the only thing that differs
            // between controllers.
            return MediaSession.ConnectionResult.accept(
                sessionCommands,
                playerCommands,
            )
        }

        override fun onSearch(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<Void>> {
            // Runs the query on the service scope and reports only the result count; the items
            // themselves are fetched again in onGetSearchResult.
            return scope.future {
                // No cached profile yields an empty list and a reported count of zero.
                val results = ProfileHelper.cachedProfile?.loadMediaItems(query).orEmpty()
                session.notifySearchResultChanged(browser, query, results.size, params)
                LibraryResult.ofVoid()
            }
        }

        /**
         * Runs the query again and returns the whole list, without using page or pageSize.
         */
        override fun onGetSearchResult(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
            return scope.future {
                LibraryResult.ofItemList(
                    ProfileHelper.cachedProfile?.loadMediaItems(query).orEmpty(),
                    params,
                )
            }
        }

        override fun onGetChildren(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
            // The profile is read once so the null check and the call inside the future use the
            // same instance.
            val profile = ProfileHelper.cachedProfile
            if (profile != null) {
                return scope.future {
                    profile.onGetChildren(parentId)
                }
            }
            // Without a cached profile the library's default callback handles the request.
            return super.onGetChildren(session, browser, parentId, page, pageSize, params)
        }

        override fun onGetLibraryRoot(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            params: LibraryParams?,
        ): ListenableFuture<LibraryResult<MediaItem>> {
            // The profile builds the root for this browser; without a profile, or if it returns
            // null, the default callback is used.
            val libraryRoot = ProfileHelper.cachedProfile?.createController(session, browser)
            if (libraryRoot != null) {
                return Futures.immediateFuture(libraryRoot)
            }
            return super.onGetLibraryRoot(session, browser, params)
        }
    }

    /**
     * Set in onCreate before the session is built, and read by notifyListeners and released with
     * the session.
     */
    private lateinit var sessionForwardingPlayer: SessionForwardingPlayer
    /**
     * Set in onCreate; updateCustomLayout, onGetSession and release all need it to be initialized.
     */
    private lateinit var mediaLibrarySession: MediaLibrarySession

    /**
     * Stores the playlist on the player and refreshes the session layout and commands.
     */
    private fun setPlaylist(playlist: Playlist?, session: MediaSession) {
        // The playlist must be stored before the next two steps, because both the layout and the
        // recomputed commands read it to decide whether a next track exists.
        vrtPlayer.playlist = playlist
        // Analytics receive the same playlist, including null when it is cleared.
        vrtPlayer.analytics.updateAnalyticsContext(playlist)
        updateCustomLayout()
        notifyListeners(session)
    }

    /**
     * Rebuilds the notification buttons from the current configuration's allowed actions, in the
     * fixed order back, forward, previous, next, close, live.
     */
    private fun updateCustomLayout() {
        // Non-audio or missing configurations return without touching the layout, so the previous
        // buttons stay in place.
        val configuration = vrtPlayer.getCurrentConfiguration() as? AudioConfiguration ?: return
        // A next track exists only when there is a playlist and it returns an entry after the
        // current configuration.
        val hasNextTrack = vrtPlayer.playlist?.next(configuration) != null
        val player = vrtPlayer.getForwardingPlayer()
        // Prefers the live flag from the item's tag; with no item, no tag or no media info it
        // falls back to the player's own live check.
        val isLiveStream = player.currentMediaItem?.let { mediaItem ->
            (mediaItem.localConfiguration?.tag as? MediaItemTag)
                ?.mediaInfo?.isLiveStream()
        } ?: player.isCurrentMediaItemLive

        val mediaSession = mediaLibrarySession
        val commandButtons = ImmutableList.Builder<CommandButton>().apply {
            // Only the first SkipBackward action is used; its seconds choose a matching icon for
            // 10, 15 or 30 and a generic icon otherwise.
            configuration.allowedPlayerActions.filterIsInstance<PlayerAction.SkipBackward>().firstOrNull()?.let { action ->
                add(
                    CommandButton.Builder()
                        .setSessionCommand(
                            SessionCommand(
                                PlayerSessionCommand.SEEK_BACK.customAction,
                                Bundle.EMPTY,
                            )
                        )
                        .setIconResId(
                            when (action.seconds) {
                                // The compact view index of minus one, used on every button, keeps
                                // these buttons out of the compact notification view.
                                10L -> R.drawable.icon_skip_backward_10
                                15L -> R.drawable.icon_skip_backward_15
                                30L -> R.drawable.icon_skip_backward_30
                                else -> R.drawable.icon_skip_backward
                            }
                        )
                        .setDisplayName("Terugspoelen")
                        .setExtras(bundleOf(DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX to -1))
                        .build()
                )
            }
            // Only the first SkipForward action is used, with the same icon choice as the back
            // button.
            configuration.allowedPlayerActions.filterIsInstance<PlayerAction.SkipForward>().firstOrNull()?.let { action ->
                add(
                    CommandButton.Builder()
                        .setSessionCommand(
                            SessionCommand(
                                PlayerSessionCommand.SEEK_FORWARD.customAction,
                                Bundle.EMPTY,
                            )
                        )
                        .setIconResId(
                            when (action.seconds) {
                                10L -> R.drawable.icon_skip_forward_10
                                15L -> R.drawable.icon_skip_forward_15
                                30L -> R.drawable.icon_skip_forward_30
                                else -> R.drawable.icon_skip_forward
                            }
                        )
                        .setDisplayName("Vooruitspoelen")
                        .setExtras(bundleOf(DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX to -1))
                        .build()
                )
            }
            // Previous is shown whenever configured, matching the command rule in
            // SessionForwardingPlayer.
            configuration.allowedPlayerActions.filterIsInstance<PlayerAction.PreviousTrack>().firstOrNull()?.let {
                add(
                    CommandButton.Builder()
                        .setSessionCommand(
                            SessionCommand(
                                PlayerSessionCommand.SKIP_PREVIOUS.customAction,
                                Bundle.EMPTY,
                            )
                        )
                        .setIconResId(R.drawable.icon_seek_previous)
                        .setDisplayName("Vorige aflevering")
                        .setExtras(bundleOf(DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX to -1))
                        .build()
                )
            }
            // Next needs both the action and a following playlist entry, unlike the command
            // filter, which checks the player's next item instead.
            configuration.allowedPlayerActions.filterIsInstance<PlayerAction.NextTrack>().firstOrNull()?.let {
                if (hasNextTrack) {
                    add(
                        CommandButton.Builder()
                            .setSessionCommand(
                                SessionCommand(
                                    PlayerSessionCommand.SKIP_NEXT.customAction,
                                    Bundle.EMPTY,
                                )
                            )
                            .setIconResId(R.drawable.icon_seek_next)
                            .setDisplayName("Volgende aflevering")
                            .setExtras(bundleOf(DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX to -1))
                            .build()
                    )
                }
            }
            // Shown whenever configured; pressing it sends CLOSE, which stops the player.
            configuration.allowedPlayerActions.filterIsInstance<PlayerAction.Close>().firstOrNull()?.let {
                add(
                    CommandButton.Builder()
                        .setSessionCommand(
                            SessionCommand(
                                PlayerSessionCommand.CLOSE.customAction,
                                Bundle.EMPTY,
                            )
                        )
                        .setIconResId(R.drawable.icon_close)
                        .setDisplayName("Afsluiten")
                        .setExtras(bundleOf(DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX to -1))
                        .build()
                )
            }
            // The live button sends SKIP_NEXT, and it only appears when the current item is live.
            configuration.allowedPlayerActions.filterIsInstance<PlayerAction.SkipToLive>().firstOrNull()?.let {
                if (isLiveStream) {
                    add(
                        CommandButton.Builder()
                            .setSessionCommand(
                                SessionCommand(
                                    PlayerSessionCommand.SKIP_NEXT.customAction,
                                    Bundle.EMPTY,
                                )
                            )
                            .setIconResId(R.drawable.icon_skip_live)
                            .setDisplayName("Ga naar live punt")
                            .setExtras(bundleOf(DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX to -1))
                            .build()
                    )
                }
            }
        }.build()

        // Replaces the whole layout, so any button left out above disappears.
        mediaSession.setCustomLayout(commandButtons)
    }

    /**
     * Pushes the recomputed command set to every mirrored listener, then asks the service to
     * refresh the notification without requiring a foreground start.
     */
    private fun notifyListeners(session: MediaSession) {
        for (listener in sessionForwardingPlayer.listeners) {
            listener.onAvailableCommandsChanged(sessionForwardingPlayer.availableCommands)
        }
        onUpdateNotification(session, false)
    }

    /**
     * Order matters: the player must exist before the wrapper, the wrapper before the session, and
     * the session before the transition listener.
     */
    override fun onCreate() {
        super.onCreate()

        // The notification provider and foreground listener are set before any session exists.
        setMediaNotificationProvider(NowPlayingNotificationProvider(this))
        setListener(ForegroundStartListener())

        // The event handler is registered right after the player is created so no events are
        // missed.
        vrtPlayer = VrtExoPlayer(applicationContext, null).apply {
            ensureNotReleased()
            eventHandlers.add(eventHandler)
        }

        // The session talks only to this wrapper, so controllers see the filtered commands.
        sessionForwardingPlayer = SessionForwardingPlayer(vrtPlayer.getForwardingPlayer())

        // The package name is the session id, and the session activity is set only when a launch
        // intent is available.
        mediaLibrarySession =
            MediaLibrarySession.Builder(this, sessionForwardingPlayer, sessionCallback)
                .setId(packageName)
                .apply {
                    this@AudioMediaLibraryService.launchPendingIntent()?.let { intent ->
                        setSessionActivity(intent)
                    }
                }
                .build()

        // Added through the wrapper, so this listener is also mirrored and receives command-change
        // notifications.
        sessionForwardingPlayer.addListener(PlayerEventListener())
    }

    /**
     * Every controller shares the same session.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession {
        return mediaLibrarySession
    }

    /**
     * Releases the player and session before the base class finishes its own teardown.
     */
    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * Decides whether removing the app's task should also stop playback and the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the picture-in-picture task does not stop the service
        val rootIntentMustBeIgnored =
            rootIntent?.component.toString().lowercase(Locale.ROOT).contains("pip")
        // A component whose text contains "pip" in any case is ignored; a null intent yields the
        // text "null" and is not ignored.
        if (rootIntentMustBeIgnored) return

        // Stops when playback is paused, the queue is empty or playback has ended; an actively
        // playing queue keeps the service alive.
        val shouldStopSelf =
            with(vrtPlayer.getForwardingPlayer()) {
                !playWhenReady || mediaItemCount == 0 || playbackState == Player.STATE_ENDED
            }
        // When the profile helper is enabled the service stops even during active playback.
        if (ProfileHelper.enabled || shouldStopSelf) {
            // Released before stopSelf so the player is gone by the time the service is torn down.
            release()
            stopSelf()
        }
    }

    /**
     * Shared by onDestroy and onTaskRemoved, so it can run more than once in a service's lifetime.
     */
    private fun release() {
        // The scope is cancelled first so pending loads and searches do not reach a released
        // player.
        scope.coroutineContext.cancel()

        // The session is released before the player it wraps.
        mediaLibrarySession.release()
        vrtPlayer.release()

        // Drops the foreground listener set in onCreate.
        clearListener()
    }
}
