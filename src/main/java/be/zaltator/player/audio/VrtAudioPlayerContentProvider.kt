/*
 * Exposes remote images to callers as content uris. toContentUri rewrites an http(s) url into a
 * content uri and records the pair in uriMappings. openFile later resolves that pair and downloads
 * the image once into the cache directory. A uri can only be opened after toContentUri has
 * recorded it in this process; the other provider calls do nothing.
 */
package be.zaltator.player.audio

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import be.zaltator.player.core.BitmapLoader
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking

class VrtAudioPlayerContentProvider : ContentProvider() {

    companion object {

        /**
         * In-memory mapping between content uri's and regular uri's.
         */
        val uriMappings: MutableMap<Uri, Uri> = ConcurrentHashMap()

        /**
         * Returns the uri unchanged unless it is http or https and the device runs API 33
         * (TIRAMISU) or later; only then is a content uri built and remembered.
         */
        fun toContentUri(applicationId: String, uri: Uri): Uri {
            if(uri.scheme != "http" && uri.scheme != "https") {
                return uri
            } else {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return uri
                } else {
                    if(uri.encodedPath != null) {
                        val encodedPath = uri.encodedPath!!
                        val s = encodedPath.substring(1).replace('/', ':')
                        val result = Uri.Builder().scheme("content").authority(applicationId).path(s).build()
                        uriMappings[result] = uri
                        return result
                    } else {
                        return Uri.EMPTY
                    }
                }
            }
        }

    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        return true
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Without a context the method returns null; a uri that toContentUri never recorded raises
        // FileNotFoundException.
        context?.let { context ->
            val url = uriMappings.get(uri) ?: throw FileNotFoundException(uri.path)
            if(uri.path != null) {
                // Because slashes became colons, the path names one file directly under the cache
                // directory.
                val file = File(context.cacheDir, uri.path!!)
                if (!file.exists()) {
                    // Blocks the calling thread until BitmapLoader finishes; if no bitmap comes
                    // back, nothing is saved and null is returned.
                    return runBlocking {
                        BitmapLoader.load(context, url)?.let { bitmap ->
                            BitmapLoader.saveToDisk(bitmap, file)
                            return@let ParcelFileDescriptor.open(
                                file,
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        }
                    }
                } else {
                    // A file already on disk is served as is, so it is never downloaded again
                    // here.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                }
            } else {
                return null
            }
        }
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
