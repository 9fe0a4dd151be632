// Stand-in for a crash-shielded SDK singleton that is released once (facebook-core internal, used
// behind CrashGuard), as the merged holder app.playback3.NotificationTrackingDataAdapter (its last
// kind) releases it; the served artifact keeps it internal. Called members only.
package app.tracking

import java.util.concurrent.atomic.AtomicBoolean

object TrackingHelper {
    /** Set once the release has run, so it runs only once. */
    @JvmStatic
    val started = AtomicBoolean(false)

    @JvmStatic
    val instance = Instance()

    class Instance {
        var isReleased: Boolean = false
            private set

        fun release() {
            isReleased = true
        }
    }
}
