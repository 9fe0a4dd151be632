/*
 * Saves files that the web page offers for download and hands them on for sharing. Only data URLs
 * are handled. Their base64 payload is written to a new file in the app cache, named from the
 * current game id and the clock. A share action carrying that file and its MIME type then goes to
 * the global action handler.
 */
package app.game

import android.content.Context
import android.util.Base64
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import app.common.GlobalActions
import app.common.MediaSource
import app.common.PendingAction
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads arrive through the WebView's DownloadListener callback, which WebViewLoader registers.
 * State supplies the game id used in file names.
 */
class DownloadHandler(
    private val context: Context,
    private val viewModelState: State,
    private val eventChannel: GlobalActions,
) : DownloadListener {
    // Stores a base64 data URL download in the cache dir and shares it
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // Any URL that does not start with "data" is ignored, so ordinary http downloads do
        // nothing here.
        if (url!!.startsWith("data")) {
            val game = viewModelState.currentGame?.campaignInfo?.id.orEmpty()
            // Everything after the first "base64," is decoded. With Base64.DEFAULT, malformed
            // input makes Base64.decode throw IllegalArgumentException.
            val bytes = Base64.decode(url.substringAfter("base64,"), Base64.DEFAULT)
            val extension =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val file =
                File(context.cacheDir, "kidzone_${game}_${System.currentTimeMillis()}.${extension}")
            FileOutputStream(file).use { it.write(bytes) }

            eventChannel.handleIntent(PendingAction.Share(MediaSource.FileSource(file, mimeType!!)))
        }
    }
}
