/*
 * Decodes a bitmap from a content URI through the content resolver and stores the result in the
 * shared bitmapCache, keyed by the URI string. URIs whose authority equals the app's package name
 * return null without touching the cache.
 */
package app.player

import app.player.ImageLoader.Companion.bitmapCache
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException

/**
 * Loads icons from content URIs.
 */
class ContentIconFetch(private val uri: Uri, private val context: Context) {

    fun fetch(): Bitmap? {
        return try {
            if (uri.authority == context.applicationContext.packageName) {
                // Uris under this app's own authority are not loaded
                return null
            }
            val bitmap = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it)
            }
            bitmapCache[uri.toString()] = bitmap
            bitmap
        } catch (e: FileNotFoundException) {
            null
        }
    }
}
