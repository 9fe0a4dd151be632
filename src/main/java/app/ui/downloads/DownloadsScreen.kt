/*
 * Shows the current downloads as a scrolling list of rows, each built from the view model's UI
 * state. The screen registers the view model's download listener when it enters composition and
 * removes it when it leaves, so state updates arrive only while it is shown. Tapping a finished
 * row plays its stored configuration, and the options chip opens the shared bottom sheet with
 * actions for that download.
 */
package app.ui.downloads

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.sheet.LocalBottomSheetOptionsMenu
import app.button.IconChip
import app.button.ScaledText
import app.icons.IconType
import app.image.AsyncImage
import app.theme.LocalDimensions
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import bottomsheet.options.BottomSheetOptionsMenu
import org.koin.androidx.compose.koinViewModel

@SuppressLint("UnsafeOptInUsageError")
@Composable
fun DownloadsScreen(
    viewModel: DownloadsViewModel = koinViewModel()
) {
    // Recomposes whenever the listener publishes a new UiState; until the first callback arrives
    // the list is empty.
    val uiState by viewModel.uiState.collectAsState()
    val downloads = uiState.downloads
    val navHeaderHeight = rememberNavHeaderHeight()
    // The composition local must hold a BottomSheetOptionsMenu, because any other implementation
    // makes this cast throw.
    val bottomSheetMenu = LocalBottomSheetOptionsMenu.current as BottomSheetOptionsMenu

    // With a constant key the effect runs once when the screen enters composition and disposes
    // once when it leaves, so each register is paired with one unregister.
    DisposableEffect(null) {
        viewModel.registerListener()
        onDispose { viewModel.unregisterListener() }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(navHeaderHeight.heightInsets),
    ) {
        // Without explicit keys, rows are identified by position, and the lambdas below index into
        // the list captured at this composition.
        items(downloads.size) { index ->
            val item = downloads[index]
            // The click handler only fires for completed downloads, because the row's clickable is
            // disabled otherwise.
            DownloadItemRow(
                item = item,
                onOptionsClick = { bottomSheetMenu.showDownloadOptions(downloads[index], viewModel) },
                onClick = { playDownload(viewModel.appContext, downloads[index].configuration) },
            )
        }
    }
}

@Composable
fun DownloadItemRow(
    item: DownloadsViewModel.AudioDownload,
    onOptionsClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    val dimensions = LocalDimensions.current
    // Clicks are enabled only when isComplete is true, so queued, running or failed downloads
    // can't start playback, while the options chip stays active in every state.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensions.horizontalSpacing, vertical = 8.dp)
            .clickable(enabled = item.isComplete, onClick = onClick)
    ) {
        AsyncImage(
            item.imageUri,
            null,
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .clip(RoundedCornerShape(5)),
        )
        // weight(1f) lets the text column take the width left over after the 64dp image and the
        // options chip.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
        ) {
            ScaledText(item.title)
            ScaledText(item.subtitle)
            ScaledText(item.formattedState)
        }
        IconChip(
            icon = IconSource.ComposeIcon(IconType.Options),
            iconSize = 24.dp,
            onClick = onOptionsClick,
        )
    }
}
