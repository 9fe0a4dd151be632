/*
 * Runs one of two jobs by a. Branch 0 reads a result from a future through t4_2.F and passes it
 * with the controller to B when it is non-null. The other branch relays audio player events. It
 * forwards each event to OnePlayerManager's listeners, then, for items carrying a page id, updates
 * the stored position on time updates. On state changes it updates the item state, speed and live
 * flag, and starts a playlist coroutine on play.
 */
package androidx.media3.session

import app.playback3.OnePlayerManager
import android.content.Context
import app.playback3.OnePlayer
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext
import app.playback3.SetAodPlaylistCoroutine
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import app.player.PlayerEvent
import app.player.PlayerState2 as PlayerState
import kotlinx.coroutines.launch
import facebook.profile.PlayerHolder

public class m4_2(public val b: Any?, public val c: Any?, public val d: Any?, public val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val player = b as t4_2
                val session = t4_2.F(c as ListenableFuture<*>) as LibraryResult<*>?
                if (session != null) player.B(d as MediaSession.ControllerInfo, session)
            }
            else -> {
                val metadata = b as Configuration
                // Only audio configurations are handled, and only while no currentController is
                // set.
                if (metadata !is AudioConfiguration) return
                if (OnePlayerManager.currentController != null) return
                val source = c as PlayerEvent
                for (listener in OnePlayerManager.listeners) {
                    listener.onEvent(source, metadata)
                }
                val state: MetaData? = metadata.metaData
                val extras = state?.extras ?: return
                // Items without a page id stop here, after the listeners were already notified.
                val context = extras["vrtmax_player_page_id_key"] ?: return
                if (source is PlayerEvent.TimeUpdateEvent) {
                    // Time updates end the run after storing position and buffered range.
                    OnePlayerManager.updatePosition(source, OnePlayerManager.audioController.bufferedRange)
                    return
                }
                if (source is PlayerEvent.StateUpdatedEvent) {
                    val stateRecord = source.state
                    val mediaController = PlayerHolder.getInstance(GlobalContext.get().get<Context>()).controller.getController()
                    // Without a media controller, speed falls back to 1.0 and isLive to false.
                    val speed = mediaController?.playbackParameters?.speed ?: 1.0f
                    val stateSourceHolder = OnePlayer.PlaybackSource.Local(OnePlayer.MediaType.Audio)
                    val isLive = mediaController?.isCurrentMediaItemLive ?: false
                    OnePlayerManager.updateItem(context, stateRecord, false, speed.toDouble().toFloat(), stateSourceHolder, isLive)
                    if (source.state is PlayerState.Play) {
                        // A new Main-dispatcher scope is created for each play state to run
                        // SetAodPlaylistCoroutine with this configuration.
                        CoroutineScope(Dispatchers.Main).launch { SetAodPlaylistCoroutine(metadata).run() }
                    }
                }
            }
        }
    }
}
