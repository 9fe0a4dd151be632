package app.drawable

import app.cast.CastController2
import app.platform.FullscreenPlayerForwarder
import app.platform.InlinePlayerView
import app.platform.PlayerForwarder
import app.player.Player2
import be.zaltator.lib_video_exo.VrtExoPlayerController
import facebook.profile.AudioPlayerImpl

/**
 * Whether play is asked of the controls' player (playing, or buffering on the way to it): the
 * play/pause button pauses it then, and plays it otherwise. The inline view's local forwarder
 * asks the video player of the view the controls sit in.
 */
internal val PlayerController.playRequested: Boolean
    get() = when (val p = player) {
        is FullscreenPlayerForwarder -> (playerView.parent as? InlinePlayerView)?.player?.playRequested == true
        else -> p.playRequested
    }

private val Player2.playRequested: Boolean
    get() = when (this) {
        is VrtExoPlayerController -> player.getForwardingPlayer().playWhenReady
        is PlayerForwarder -> isPlaying
        is CastController2 -> session.isPlaying()
        is AudioPlayerImpl -> player.controller.getController()?.playWhenReady == true
        else -> false
    }
