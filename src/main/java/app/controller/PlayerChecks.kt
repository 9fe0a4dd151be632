package app.controller

import androidx.media3.common.Player

/**
 * True once the player has its media ready to play (playback state READY).
 */
fun Player.isPlayerReady(): Boolean = playbackState == Player.STATE_READY

/**
 * True when the current media item can be seeked in.
 */
fun Player.isPlayerSeekable(): Boolean = isCurrentMediaItemSeekable
