// Stand-in for a library-internal periodic job, as the merged holder app.cast.ControlTask (kind 2)
// runs it; no served artifact exposes it. Called members only.
package jobs

class PeriodicJob(private val work: () -> Unit) {
    /** Runs one round of the job. */
    fun execute() {
        work()
    }
}
