/*
 * Renders a chat session as a message list above an input bar. Text goes straight to the store. A
 * picked media Uri is first turned into a file on the IO dispatcher: the content is copied to the
 * cache directory and its MIME type is resolved. Images are then downsampled and re-encoded as
 * JPEG, videos keep the copy, and other types are never sent. The list state is shared with a
 * keyboard effect that scrolls to the last item.
 */
package app.chat2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import chat.ChatStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.components.ChatInput
import app.chat.components.MessageList

/**
 * Screen showing the conversation.
 *
 * This composable displays the messages of the chat and an input to send text or files.
 *
 * @param controller The global store of chat function.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("FunctionName")
fun ConversationScreen(controller: ChatStore) {
    val context = LocalContext.current
    // The same state drives MessageList and the keyboard effect, so scrolling it here moves the
    // visible list.
    val lazyListState = rememberLazyListState()
    // Tied to the composition, so a media job still running is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // Read during composition, so a change recomposes and restarts the LaunchedEffect keyed on it.
    val imeVisible = WindowInsets.isImeVisible
    // Each emission of the session's message flow updates this state and recomposes the list.
    val messages = controller.getSession().messages.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list whatever height is left after the input bar.
        MessageList(
            messages = messages.value,
            scrollState = lazyListState,
            modifier = Modifier.weight(1f)
        )

        ChatInput(
            onMessageSent = { controller.sendMessage(it) },
            onMediaPicked = { uri ->
                scope.launch {
                    // All file and bitmap work runs off the main thread; a null result means
                    // nothing is sent.
                    val media: File? = withContext(Dispatchers.IO) {
                        // Copy the picked content into a cache file first.
                        val copied = File.createTempFile("file_", ".tmp", context.cacheDir)
                        // If the resolver yields null, the copy loop is skipped and the cache file
                        // stays empty.
                        val input = context.contentResolver.openInputStream(uri)
                        FileOutputStream(copied).use { output ->
                            input?.use { stream ->
                                val buffer = ByteArray(4096)
                                // read returns -1 at end of stream, and only the bytes actually
                                // read are written, since the last chunk may be short.
                                while (true) {
                                    val read = stream.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                }
                            }
                        }

                        // Falls back to the Uri's extension, lowercased with Locale.ROOT so lookup
                        // ignores device locale; type may still stay null.
                        var type = context.contentResolver.getType(uri)
                        if (type == null) {
                            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
                        }

                        // Images are downsampled by powers of two until the longest side is at most
                        // 1920 px and re-encoded as JPEG, videos are sent as they are, other types are dropped.
                        val file: File? = if (type != null && type.startsWith("image/", ignoreCase = true)) {
                            // With no directory argument, this goes to the JVM default temp
                            // directory, not cacheDir.
                            val scaled = File.createTempFile("scaled_image_", ".jpg")
                            val options = BitmapFactory.Options()
                            // A bounds-only decode fills outWidth and outHeight without allocating
                            // pixels.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(copied.absolutePath, options)
                            // Example: 4000x3000 gives max 4000; 4000 and 2000 exceed 1920, so the
                            // loop stops at sampleSize 4 (1000).
                            val max = maxOf(options.outWidth, options.outHeight)
                            var sampleSize = 1
                            while (max / sampleSize > 1920) {
                                sampleSize *= 2
                            }
                            options.inSampleSize = sampleSize
                            options.inJustDecodeBounds = false
                            // The copy is deleted whether or not this full, subsampled decode
                            // succeeds.
                            val bitmap: Bitmap? = BitmapFactory.decodeFile(copied.absolutePath, options)
                            copied.delete()
                            // A failed decode removes the empty JPEG target and sends nothing.
                            if (bitmap == null) {
                                scaled.delete()
                                null
                            } else {
                                FileOutputStream(scaled).use { output ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                                }
                                scaled
                            }
                        } else if (type != null && type.startsWith("video/", ignoreCase = true)) {
                            // Videos are sent as the unmodified cache copy.
                            copied
                        } else {
                            null
                        }
                        file
                    }
                    // Runs back in the launching coroutine once the IO block returns.
                    if (media != null) {
                        controller.sendMedia(media)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }

    // When the keyboard opens, wait for it to settle and scroll to the last item.
    LaunchedEffect(imeVisible) {
        if (imeVisible) {
            // If the keyboard closes during this wait, the effect restarts and cancels the pending
            // scroll.
            delay(1000)
            // The last index comes from the layout as it stands after the wait.
            lazyListState.scrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
        }
    }
}
