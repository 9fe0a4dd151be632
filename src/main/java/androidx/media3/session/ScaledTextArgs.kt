/*
 * Implements several callback interfaces on one class, each method casting target to the type that
 * method needs. A given instance is therefore useful only for the method whose type matches its
 * target. kind matters only in invoke. The no-argument constructor fixes target to the shared DRM
 * session manager.
 */
package androidx.media3.session

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File

class ScaledTextArgs(
    val target: Any,
    val kind: Int
) :
    mediautil.ListenerSet.ListenerEvent,
    concurrent.AsyncFunction,
    h6_2.g_2,
    androidx.media3.exoplayer.source.ads.a_2.b_2,
    Continuation<Any?, Any?>,
    drm.DrmManagerProvider,
    colorspace.DoubleTransform {

    // Provider form that always hands out the shared DRM session manager.
    constructor() : this(androidx.media3.exoplayer.drm.c_2.a, 6)

    /**
     * Kind 0 reads v from a u8_2 target; any other kind reads g from the legacy controller
     * callback's a.
     */
    override fun invoke(obj: Any) {
        val listener = obj as mediacommon.Player.PlayerEventListener
        when (kind) {
            0 -> {
                val state = target as u8_2
                listener.onStateChanged(state.v)
            }
            else -> {
                val callback = target as MediaControllerImplLegacy.c_2
                listener.onLegacyStateChanged(callback.a.g)
            }
        }
    }

    override fun apply(obj: Any): concurrent.ListenableFuture {
        return i4_2.m(target as i4_2, obj as r_2)
    }

    /**
     * On success, deletes the queued report's file and returns true, even when deletion fails and
     * only a warning is logged. On failure, logs the exception, leaves files untouched and returns
     * false.
     */
    override fun then(task: Task<Any?>): Any? {
        var succeeded: Boolean
        if (task.isSuccessful) {
            val result = task.result as crashreport.QueuedReport
            crashlog.Logger.instance.debug("Crashlytics report successfully enqueued to DataTransport: " + result.identifier())
            val file: File = result.reportFile()
            if (file.delete()) {
                crashlog.Logger.instance.debug("Deleted report file: " + file.path)
            } else {
                crashlog.Logger.instance.warn("Crashlytics could not delete report file: " + file.path, null)
            }
            succeeded = true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            succeeded = false
        }
        return succeeded
    }

    /**
     * Piecewise curve: for x ≥ e it gives (b·x + c)^a + f, otherwise d·x + g. With a=2, b=1, c=0,
     * d=0.5, e=1, f=g=0, x=2 gives 4 and x=0.5 gives 0.25.
     */
    override fun evaluateCurve(d2: Double): Double {
        val params = target as colorspace.TransferParameters
        val b = params.b
        if (d2 >= params.e) {
            return Math.pow((b * d2) + params.c, params.a) + params.f
        }
        return (params.d * d2) + params.g
    }

    /**
     * Ignores config and returns the factory's held ads loader for every item.
     */
    override fun a(config: mediacommon.MediaItem.AdsConfiguration?): androidx.media3.exoplayer.source.ads.a_2 {
        val factory = target as playback.PlayerFactory
        return factory.adsLoaderLazy.value as androidx.media3.exoplayer.source.ads.a_2
    }

    /**
     * Ignores item, so every media item gets the same manager.
     */
    override fun getDrmSessionManager(item: mediacommon.MediaItem): androidx.media3.exoplayer.drm.c_2 {
        return target as androidx.media3.exoplayer.drm.c_2
    }

    /**
     * info is unused; the call only reaches C0 through the host's g.s chain.
     */
    override fun e(info: g5_2.e_2) {
        val host = target as h6_2
        host.g.s.C0()
    }
}
