/*
 * Holds one process-wide set of playback objects, created lazily by getInstance. These are the
 * listener sets, a PlaybackController and the configuration state flows. mediaItemState is the
 * writable source and playbackState its read-only view, so readers see each update but cannot
 * publish one.
 */
package facebook.profile

import android.annotation.SuppressLint
import android.content.Context
import app.playback.PlaybackController
import app.player.EventListener
import be.zaltator.player.core.AudioConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.CopyOnWriteArraySet

@SuppressLint("UnsafeOptInUsageError")
internal class PlayerHolder(context: Context) {
    val listeners: CopyOnWriteArraySet<EventListener> = CopyOnWriteArraySet()
    val pendingListeners: CopyOnWriteArraySet<EventListener> = CopyOnWriteArraySet()
    val controller = PlaybackController(context)

    val mediaItemState: MutableStateFlow<AudioConfiguration?> = MutableStateFlow(null)
    val playbackState: StateFlow<AudioConfiguration?> = mediaItemState.asStateFlow()

    val volumeState: MutableStateFlow<Any?> = MutableStateFlow(null)

    companion object InstanceProvider {
        @Volatile
        private var instance: PlayerHolder? = null

        fun getInstance(context: Context): PlayerHolder {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside synchronized stops two threads from each building a holder. The application
            // context is stored rather than the caller's context.
            return instance ?: synchronized(this) {
                instance ?: PlayerHolder(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
