/*
 * Shows one indefinite snackbar on the controller's scaffold and then calls the controller's
 * cancelJob. The call is reached only after the user acts on the snackbar or it is dismissed.
 */
package app.ui.util

import androidx.compose.material.SnackbarDuration

/**
 * Shows an indefinite snackbar and resets the controller's job afterwards.
 */
internal class ShowSnackbarCoroutine(
    private val controller: SnackbarController,
    private val message: String,
    private val actionLabel: String,
) {
    suspend fun run() {
        controller.scaffoldState.snackbarHostState
            .showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Indefinite
            )

        controller.cancelJob()
    }
}
