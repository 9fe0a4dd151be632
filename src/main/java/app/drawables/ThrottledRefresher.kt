package app.drawables

import android.os.Handler
import android.os.Looper

class ThrottledRefresher(private val action: () -> Unit) {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    var pending = false

    /**
     * Runs action now, then repeats every 1000 ms while pending, with only one rerun queued.
     */
    fun run() {
        action()
        if (pending) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ run() }, 1000)
        }
    }
}
