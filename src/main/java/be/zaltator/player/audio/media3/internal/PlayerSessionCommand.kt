/*
 * Defines the custom session commands this audio session accepts, each tied to a fixed action
 * string, plus arrays of player and library command codes. The companion builds
 * CUSTOM_SESSION_COMMANDS from the enum entries and skips UNSUPPORTED. Adding an entry backed by a
 * new constant therefore registers it automatically. Two extra companion constants give key names
 * with the same prefix.
 */
package be.zaltator.player.audio.media3.internal

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.media3.session.SessionCommand

/**
 * Controllers send these exact strings; changing one breaks any controller that still
 * sends the old value. Other code reads them through customAction. (Top-level, because the
 * enum entries are built before the enum's companion exists.)
 */
private const val CUSTOM_COMMAND_LOAD = "VrtAudioPlayerSession_COMMAND_LOAD"
private const val CUSTOM_COMMAND_SET_PLAYLIST = "VrtAudioPlayerSession_COMMAND_SET_PLAYLIST"
private const val CUSTOM_COMMAND_CLEAR_PLAYLIST = "VrtAudioPlayerSession_COMMAND_CLEAR_PLAYLIST"
private const val CUSTOM_COMMAND_SET_AUTO_PLAY_NEXT_TRACK = "VrtAudioPlayerSession_COMMAND_SET_AUTO_PLAY_NEXT_TRACK"
private const val CUSTOM_COMMAND_SEEK_FORWARD = "VrtAudioPlayerSession_COMMAND_SEEK_FORWARD"
private const val CUSTOM_COMMAND_SEEK_BACK = "VrtAudioPlayerSession_COMMAND_SEEK_BACK"
private const val CUSTOM_COMMAND_RESUME_POINT_SEEK_TO_MS = "VrtAudioPlayerSession_COMMAND_RESUME_POINT_SEEK_TO_MS"
private const val CUSTOM_COMMAND_SKIP_NEXT = "VrtAudioPlayerSession_COMMAND_SKIP_NEXT"
private const val CUSTOM_COMMAND_SKIP_PREVIOUS = "VrtAudioPlayerSession_COMMAND_SKIP_PREVIOUS"
private const val CUSTOM_COMMAND_CLOSE = "VrtAudioPlayerSession_COMMAND_CLOSE"

@SuppressLint("UnsafeOptInUsageError")
internal enum class PlayerSessionCommand(val customAction: String) {
    LOAD(CUSTOM_COMMAND_LOAD),
    SET_PLAYLIST(CUSTOM_COMMAND_SET_PLAYLIST),
    CLEAR_PLAYLIST(CUSTOM_COMMAND_CLEAR_PLAYLIST),
    SET_AUTO_PLAY_NEXT_TRACK(CUSTOM_COMMAND_SET_AUTO_PLAY_NEXT_TRACK),
    SEEK_FORWARD(CUSTOM_COMMAND_SEEK_FORWARD),
    SEEK_BACK(CUSTOM_COMMAND_SEEK_BACK),
    RESUME_POINT_SEEK_TO_MS(CUSTOM_COMMAND_RESUME_POINT_SEEK_TO_MS),
    SKIP_NEXT(CUSTOM_COMMAND_SKIP_NEXT),
    SKIP_PREVIOUS(CUSTOM_COMMAND_SKIP_PREVIOUS),
    CLOSE(CUSTOM_COMMAND_CLOSE),
    /**
     * Fallback entry. Its string is written inline, and it is the only entry left out of
     * CUSTOM_SESSION_COMMANDS.
     */
    UNSUPPORTED(customAction = "VrtAudioPlayerSession_UNSUPPORTED");

    companion object {
        // Player command codes
        internal val SEEK_COMMANDS = intArrayOf(4, 6, 7, 8, 9)
        internal val BASE_PLAYER_COMMANDS = intArrayOf(
                1, 2, 3, 5, 11, 12, 13, 16, 17, 18, 19, 21, 22, 24, 32, 31,
        )

        // Library session command codes
        internal val BASE_SESSION_COMMANDS = intArrayOf(
                50000, 50001, 50002, 50003, 50004, 50005, 50006,
        )
        /**
         * Built once, when the companion initializes, after every entry exists. The filter
         * compares strings, so any other entry that reused UNSUPPORTED's string would be dropped
         * too. The result is ten commands in declaration order, each with empty extras.
         */
        internal val CUSTOM_SESSION_COMMANDS: List<SessionCommand> = entries
                .mapNotNull {
                    when (it.customAction) {
                        UNSUPPORTED.customAction -> null
                        else -> SessionCommand(it.customAction, Bundle.EMPTY)
                    }
                }

        /**
         * Key names that share the action prefix but are not among the enum's action strings.
         */
        const val COMMAND_LOAD_START_POSITION_MS = "VrtAudioPlayerSession_COMMAND_LOAD_START_POSITION_MS"
        const val COMMAND_RESUME_POINT_SEEK_TO_POSITION_MS = "VrtAudioPlayerSession_COMMAND_RESUME_POINT_SEEK_TO_POSITION_MS"

    }
}
