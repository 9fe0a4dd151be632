/*
 * Renders each snackbar from the host state as a NoticeBanner with the given severity, padded
 * below the status bar. The banner's action passes the snackbar's action label to onClick through
 * ActionCallback, and onDismiss is handed over unchanged.
 */
package app.compose2

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.screens.NoticeBanner
import app.compose.screens.NoticeSeverity
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.SnackbarHost as MaterialSnackbarHost

@Composable
fun SnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    severity: NoticeSeverity = NoticeSeverity.INFO,
    onDismiss: () -> Unit,
    onClick: (String?) -> Unit
) {
    MaterialSnackbarHost(snackbarHostState, modifier.statusBarsPadding()) { data: SnackbarData ->
        NoticeBanner(
            data.message,
            severity,
            remember(onClick, data) {
                // The lambda is keyed on onClick and data, so it is rebuilt only when either
                // changes. Arity 0 selects the action-label branch.
                ActionCallback(0, onClick, data).let { callback -> { callback(); Unit } }
            },
            onDismiss
        )
    }
}
