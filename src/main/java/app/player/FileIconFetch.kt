/*
 * Decodes a bitmap from a local file named by a file-scheme URI and records it in the shared
 * bitmapCache under the URI string.
 */
package app.player

import app.player.ImageLoader.Companion.bitmapCache
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Loads icons from 'file://' uris.
 */
class FileIconFetch(private val uri: Uri) {

    fun fetch(): Bitmap? {
        // A wrong scheme or a null path throws, while a file that does not exist just returns
        // null.
        if (uri.scheme != "file") {
            throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
        }
        val filePath = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")
        val file = File(filePath).takeIf { it.exists() }
        return file?.let {
            BitmapFactory.decodeFile(it.toString())
                .also { bitmap -> bitmapCache[uri.toString()] = bitmap }
        }
    }
}
