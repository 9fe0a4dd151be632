package androidx.media3.session

import com.google.common.util.concurrent.ListenableFuture

/**
 * Merged holder: the listener of a library session's search-result future. Once the future is
 * done, a result (if any) updates the legacy error state of controller [c] and is checked to hold
 * at most [d] items. [a] is the session, [b] the future.
 */
class q4_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Int,
) : Runnable {
    override fun run() {
        val impl = a as t4_2
        val result = t4_2.F(b as ListenableFuture<*>) as LibraryResult<*>?
        if (result != null) {
            impl.maybeUpdateLegacyErrorState(c as MediaSession.ControllerInfo, result)
            impl.verifyResultItems(result, d)
        }
    }
}
