/*
 * Wraps a work enqueue as a no-argument function; invoking it builds ViewIds with the KEEP policy
 * and runs EnqueueRunner directly.
 */
package app.work

import androidx.compose.foundation.lazy.layout.e_2
import ea.EnqueueRunner
import u9.ExistingPolicy
import u9.WorkTask

class WorkEnqueueAction(
    private val continuation: WorkTask,
    private val workDatabase: Banner2,
    private val workName: String,
    private val executor: ActionButtonsUiState
) : Function0<Unit> {
    override fun invoke() {
        val runnable = EnqueueRunner(
            ViewIds(workDatabase, workName, ExistingPolicy.KEEP, e_2.i(continuation)),
            executor
        )
        // Runs on the calling thread.
        runnable.run()
    }
}
