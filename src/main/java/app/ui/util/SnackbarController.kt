package app.ui.util

import androidx.compose.material.ScaffoldState
import androidx.lifecycle.LifecycleOwner
import app.compose.screens.NoticeSeverity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Convenience bridge to channel notices to ScaffoldState.
 */
class SnackbarController(
    private val lifecycleOwner: LifecycleOwner,
    val scaffoldState: ScaffoldState,
) {
    private val logLevel: MutableStateFlow<NoticeSeverity> = MutableStateFlow(NoticeSeverity.INFO)

    private var dismissJob: Job? = null

    init {
        cancelJob()
    }

    /**
     * Cancels the current job, if any, and replaces it with a fresh one.
     */
    fun cancelJob() {
        // Only an existing job is cancelled and replaced. While the field is null, nothing
        // changes.
        dismissJob?.let {
            it.cancel()
            dismissJob = Job()
        }
    }

}
