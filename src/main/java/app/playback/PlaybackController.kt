package app.playback

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import com.google.common.util.concurrent.ListenableFuture

/**
 * Connects a [MediaController] to the audio service and runs the app's audio commands on it, on
 * the main thread. Commands given while no controller is connected are queued and run in order
 * once it connects.
 */
class PlaybackController(val context: Context) {

    val sessionToken = SessionToken(context, ComponentName(context, AudioMediaLibraryService::class.java))

    /**
     * The pending or finished connection; null before the first command.
     */
    var controllerFuture: ListenableFuture<MediaController>? = null

    /**
     * Commands waiting for a connected controller. Only touched on the main thread.
     */
    val pendingActions = ArrayList<(MediaController) -> Unit>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The connected controller, or null while none is connected.
     */
    fun getController(): MediaController? {
        val future = controllerFuture ?: return null
        if (!future.isDone) return null
        val controller = runCatching { future.get() }.getOrNull() ?: return null
        return controller.takeIf { it.isConnected }
    }

    fun runOnMainHandler(action: (MediaController) -> Unit) {
        mainHandler.post { runOrQueue(action) }
    }

    /** Sends [command] to the service's controller on the main thread (queued until connected). */
    fun dispatch(command: (MediaController) -> Any?) {
        runOnMainHandler { controller -> command(controller) }
    }

    private fun runOrQueue(action: (MediaController) -> Unit) {
        val controller = getController()
        if (controller != null) {
            action(controller)
            return
        }
        pendingActions.add(action)
        val future = controllerFuture
        // A new connection is built when there is none yet or the last one failed or dropped; a
        // connection still pending is waited for.
        if (future == null || future.isDone) {
            future?.let { MediaController.releaseFuture(it) }
            val newFuture = MediaController.Builder(context, sessionToken).buildAsync()
            controllerFuture = newFuture
            newFuture.addListener({ runPending() }, ContextCompat.getMainExecutor(context))
        }
    }

    private fun runPending() {
        val controller = getController() ?: return
        val actions = pendingActions.toList()
        pendingActions.clear()
        actions.forEach { it(controller) }
    }
}
