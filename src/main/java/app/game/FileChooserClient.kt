/*
 * Sends the WebView's file-chooser request to the system photo picker for images and videos. The
 * pending WebView callback goes into shared Compose state, and the launcher's result handler must
 * answer it and clear it.
 */
package app.game

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

class FileChooserClient(
    private val filePathCallback: MutableState<ValueCallback<Array<android.net.Uri>>?>,
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {

        // This is stored before launching so that the result handler can find it.
        filePathCallback.value = callback

        launcher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageAndVideo
            )
        )

        // Returning true tells the WebView that the request is being handled and that the callback
        // will be answered later.
        return true

    }

}
