/*
 * Lets the user take a photo with an external camera app. On first composition a temporary JPEG is
 * created in the cache directory and exposed through a FileProvider URI. Pressing the icon hands
 * that URI to the TakePicture contract, and onMediaPicked receives it only if the capture reports
 * success.
 */
package app.chat.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import app.chat.R
import java.io.File

@Composable
fun CameraInput(onMediaPicked: (Uri) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // Stays null until the effect below has run, so taps before that do nothing.
    var pictureUri by remember { mutableStateOf<Uri?>(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        // The result is false when the user cancels or the capture fails, and then nothing is
        // reported.
        if (it)
            pictureUri?.let(onMediaPicked)
    }
    // Prepare the cache file the camera app writes the photo into
    LaunchedEffect(Unit) {
        val file = File.createTempFile(
            "captured_image_",
            ".jpg",
            context.cacheDir
        )
        // The authority is the package name plus ".provider", so a matching provider must be
        // declared for this app.
        pictureUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    }

    IconButton(
        onClick = {
            pictureUri?.let(launcher::launch)
        },
        icon = R.drawable.fotoreeks,
        description = "Neem een foto om in te sturen",
        modifier = modifier
    )
}
