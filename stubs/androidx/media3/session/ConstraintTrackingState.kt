// Stand-in for the private state of work-runtime's ConstraintTrackingWorker (its lock, its
// constraints-unmet flag and its result future), which the served artifact keeps private.
// Called members only.
@file:Suppress("RestrictedApi")

package androidx.media3.session

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

abstract class ConstraintTrackingState {
    /** The lock guarding [t] and [x]. */
    abstract val r: Any

    /** True once the worker's constraints are no longer met. */
    abstract val t: Boolean

    /** The worker's result, following the delegate's future unless the constraints went unmet. */
    abstract val x: SettableFuture<ListenableWorker.Result>
}
