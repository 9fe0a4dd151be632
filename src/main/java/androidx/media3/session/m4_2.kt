package androidx.media3.session

import app.playback3.OnePlayerManager
import analytics.PlaybackOrigin
import app.playback3.SetAodPlaylistCoroutine
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import app.player.PlayerEvent
import events.PlayerState
import kotlinx.coroutines.launch
import facebook.profile.PlayerHolder

public class m4_2(public val b: Any?, public val c: Any?, public val d: Any?, public val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val player = b as t4_2
                // A null session does nothing.
                val session = t4_2.F(c as ho.n_2<*>) as r_2?
                if (session != null) player.B(d as g5_2.e_2, session)
            }
            else -> {
                val metadata = b as Configuration
                // Only audio configurations are handled, and nothing at all when the manager is
                // disabled.
                if (metadata !is AudioConfiguration) return
                if (OnePlayerManager.isDisabled()) return
                val source = c as PlayerEvent
                // Listeners see every event, even those later dropped for lacking a page id.
                for (listener in OnePlayerManager.listeners) {
                    listener.onEvent(source, metadata)
                }
                val state: MetaData? = metadata.metaData
                val extras = state?.extras ?: return
                val context = extras["vrtmax_player_page_id_key"] ?: return
                // Update events are forwarded and never reported as playback.
                if (source is PlayerEvent.Update) {
                    OnePlayerManager.onPlayerUpdate(source, PlayerHolder.currentState())
                    return
                }
                if (source is PlayerEvent.StateChanged) {
                    val stateRecord = source.state
                    // With no current controller, speed falls back to 1.0 and isPlaying to false.
                    val speed = PlayerHolder.player.controller.current()?.i()?.a ?: 1.0f
                    val stateSourceHolder = PlaybackOrigin.Source.Player(PlaybackOrigin.Medium.Audio)
                    val isPlaying = PlayerHolder.player.controller.current()?.Z0() ?: false
                    OnePlayerManager.reportPlayback(context, stateRecord, false, speed.toDouble().toFloat(), stateSourceHolder, isPlaying)
                    // The playlist coroutine starts only for the Active state.
                    if (source.state is PlayerState.Active) {
                        OnePlayerManager.scope.launch(block = SetAodPlaylistCoroutine(metadata, null))
                    }
                }
            }
        }
    }
}
