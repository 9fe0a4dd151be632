/*
 * Wraps the system photo picker in an icon button: tapping launches a picker limited to images,
 * and the chosen Uri is forwarded to the caller's callback.
 */
package app.chat.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.R

@Composable
fun PhotoPickerButton(
    onMediaPicked: (Uri?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            onMediaPicked(uri)
        }
    }
    IconButton(
        onClick = {
            launcher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        },
        icon = R.drawable.folder,
        description = "Stuur een foto in",
        modifier = modifier
    )
}
