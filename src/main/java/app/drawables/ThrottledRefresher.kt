package app.drawables

import android.os.Handler
import android.os.Looper

class ThrottledRefresher(private val action: () -> Unit) {
    val handler by lazy { Handler(Looper.getMainLooper()) }

    var isPolling = false

    /**
     * Runs action now, then repeats every 1000 ms while polling, with only one rerun queued.
     */
    fun run() {
        action()
        if (isPolling) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ run() }, 1000)
        }
    }
}
