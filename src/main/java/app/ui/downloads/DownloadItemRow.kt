/*
 * Renders one download's action buttons in a centered column; each button is a full-width
 * secondary VnuButton that allows up to three label lines. The download's integer state picks
 * which buttons appear. Each click goes to a small action object (ResumeDownloadAction,
 * DeleteDownloadAction, StopDownloadAction or RemoveDownloadAction) built from the same callbacks,
 * download and viewModel.
 */
package app.ui.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.ButtonVariant
import app.button.VnuButton
import bottomsheet.options.BottomSheetOptionsMenu

// Per-download VnuButton actions, chosen by the download's state.
@Composable
fun DownloadItemRow(
    callbacks: BottomSheetOptionsMenu,
    download: DownloadsViewModel.AudioDownload,
    viewModel: DownloadsViewModel,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only states 0 to 4 are matched. Any other value renders an empty column with no buttons.
        when (download.state) {
            // States 0 and 1 show a resume button ("Hervatten") and a delete button
            // ("Verwijderen").
            0, 1 -> {
                VnuButton(
                    label = "Hervatten",
                    modifier = Modifier.fillMaxWidth(1f),
                    variant = ButtonVariant.SECONDARY,
                    maxLines = 3,
                    onClick = remember(viewModel, download, callbacks) {
                        ResumeDownloadAction(callbacks, download, viewModel)
                    },
                )
                VnuButton(
                    label = "Verwijderen",
                    modifier = Modifier.fillMaxWidth(1f),
                    variant = ButtonVariant.SECONDARY,
                    maxLines = 3,
                    onClick = remember(viewModel, download, callbacks) {
                        DeleteDownloadAction(callbacks, download, viewModel)
                    },
                )
            }
            // State 2 shows a pause button ("Pauzeren") and a delete button.
            2 -> {
                VnuButton(
                    label = "Pauzeren",
                    modifier = Modifier.fillMaxWidth(1f),
                    variant = ButtonVariant.SECONDARY,
                    maxLines = 3,
                    onClick = remember(viewModel, download, callbacks) {
                        StopDownloadAction(callbacks, download, viewModel)
                    },
                )
                VnuButton(
                    label = "Verwijderen",
                    modifier = Modifier.fillMaxWidth(1f),
                    variant = ButtonVariant.SECONDARY,
                    maxLines = 3,
                    onClick = remember(viewModel, download, callbacks) {
                        // This delete button uses RemoveDownloadAction, while states 0 and 1 use
                        // DeleteDownloadAction. Both shown classes make the same removeDownload
                        // and closeActionMenu calls.
                        RemoveDownloadAction(callbacks, download, viewModel)
                    },
                )
            }
            // States 3 and 4 show only the delete button.
            3, 4 -> {
                VnuButton(
                    label = "Verwijderen",
                    modifier = Modifier.fillMaxWidth(1f),
                    variant = ButtonVariant.SECONDARY,
                    maxLines = 3,
                    onClick = remember(viewModel, download, callbacks) {
                        RemoveDownloadAction(callbacks, download, viewModel)
                    },
                )
            }
        }
    }
}
