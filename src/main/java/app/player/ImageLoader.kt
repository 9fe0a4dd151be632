/*
 * Resolves a URI to a Bitmap, first checking a shared LRU cache keyed by the URI string and then
 * fetching by scheme. File and content URIs are read on the IO dispatcher, and http(s) URIs go
 * through an OkHttp call whose enqueued callback resumes the suspended coroutine. Any other scheme
 * yields null. The cache and the client are both created lazily on first use.
 */
package app.player

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import app.welsanor.api.ConnectionPoolHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class ImageLoader {
    companion object {
        val bitmapCache by lazy(BitmapCacheFactory)
        private val httpClient by lazy(HttpClientFactory)

        suspend fun loadBitmap(ctx: Context, uri: Uri): Bitmap? {
            bitmapCache[uri.toString()]?.let { return it }

            return when (uri.scheme) {
                "file" -> withContext(Dispatchers.IO) {
                    FileIconFetch(uri).fetch()
                }

                "content" -> withContext(Dispatchers.IO) {
                    ContentIconFetch(uri, ctx).fetch()
                }

                "http", "https" -> suspendCancellableCoroutine { cont ->
                    val urlString =
                        if (uri.host == "images.media.example" && uri.pathSegments?.lastOrNull() == "orig") uri.toString()
                            .replace("orig", "android_audio_notification") else uri.toString()
                    // The URL is rewritten first: on the images.media.example host with last
                    // segment "orig", every "orig" in the URL text is replaced.
                    val call = httpClient.newCall(Request.Builder().url(urlString).build())
                    call.enqueue(ImageDownloadCallback(cont, uri))
                    // Cancelling the coroutine also cancels the pending HTTP call.
                    cont.invokeOnCancellation { call.cancel() }
                }

                else -> null
            }
        }
    }

    private object BitmapCacheFactory : Function0<BitmapLruCache> {
        override fun invoke(): BitmapLruCache {
            // The cache gets an eighth of the maximum heap, in kilobytes to match sizeOf; for
            // example, a 256 MB heap gives 262144 / 8 = 32768 KB.
            val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
            return BitmapLruCache(cacheSize)
        }
    }

    private object HttpClientFactory : Function0<OkHttpClient> {
        override fun invoke(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            val connectionPool = ConnectionPoolHolder.connectionPool
            // The client reuses the connection pool from ConnectionPoolHolder rather than creating
            // its own.
            builder.connectionPool(connectionPool.value)
            return builder.build()
        }
    }
}
