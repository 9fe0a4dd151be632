package be.zaltator.player.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.player.ImageLoader
import java.io.File
import java.io.FileOutputStream

/**
 * Artwork for the audio player: loads an image (through ImageLoader and its cache) and stores a
 * loaded image as a file, so VrtAudioPlayerContentProvider can serve it by content uri.
 */
object BitmapLoader {

    /** The image at [url], or null when it cannot be loaded. */
    suspend fun load(context: Context, url: Uri): Bitmap? = ImageLoader.loadBitmap(context, url)

    /** Writes [bitmap] to [file] as PNG, creating its folders; a partly written file is removed. */
    fun saveToDisk(bitmap: Bitmap, file: File) {
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
    }
}
