package app.jobs

import ax.e_2

/**
 * Cancels [job] when invoked.
 */
class JobCanceller(@JvmField val job: e_2) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, so a null or non-null cause both cancel job.
     */
    override fun invoke(cause: Throwable?) { job.cancel() }
}
