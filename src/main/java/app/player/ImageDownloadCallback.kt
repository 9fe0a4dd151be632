/*
 * Completes a suspended coroutine with a bitmap decoded from an OkHttp response. It resumes with
 * null on network failure, on a missing body or on a failed reset. A decoded bitmap is cached
 * under the URI string. The body is decoded twice: first for bounds only, then for pixels with a
 * power-of-two sample size.
 */
package app.player

import app.player.ImageLoader.Companion.bitmapCache
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ImageDownloadCallback(
    private val continuation: CancellableContinuation<Bitmap?>,
    private val uri: Uri
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { _ ->
        val imageStream = response.body?.byteStream()
        val result: Bitmap? = imageStream?.let {
            // The stream is read twice (bounds, then pixels), so it must support mark/reset
            val stream: InputStream = if (it.markSupported()) it else BufferedInputStream(it)
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // If the bounds pass reads beyond this 1 MiB limit, reset can throw, and the result is
            // then null.
            stream.mark(1024 * 1024)
            BitmapFactory.decodeStream(stream, null, options)
            try { stream.reset() } catch (e: IOException) { return@let null }
            var inSampleSize = 1
            val w = options.outWidth
            val h = options.outHeight
            val minPixels = 300
            // The loop doubles the sample while both half-dimensions divided by it stay at least
            // 300. For example, 2000x1200 gives halves of 1000x600; samples 1 and 2 pass, so the
            // sample ends at 4 and the image decodes to about 500x300.
            if (h > minPixels || w > minPixels) {
                val halfH = h / 2
                val halfW = w / 2
                while ((halfH / inSampleSize) >= minPixels && (halfW / inSampleSize) >= minPixels) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            val bitmap: Bitmap? = BitmapFactory.decodeStream(stream, null, options)
            if (bitmap != null) {
                bitmapCache[uri.toString()] = bitmap
            }
            bitmap
        }
        continuation.resume(result)
        }
    }
}
