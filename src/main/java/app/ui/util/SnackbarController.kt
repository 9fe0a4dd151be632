package app.ui.util

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import app.compose.screens.NoticeSeverity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Convenience bridge to channel notices to ScaffoldState.
 */
class SnackbarController(
    val lifecycleOwner: CoroutineScope,
    val scaffoldState: ScaffoldState,
) {
    val logLevel: MutableStateFlow<NoticeSeverity> = MutableStateFlow(NoticeSeverity.INFO)

    var dismissJob: Job? = null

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
