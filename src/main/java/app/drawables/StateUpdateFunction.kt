/*
 * Reads download records through a cursor on the IO dispatcher and wraps each record whose data
 * decodes to a DownloadInfo in an AudioDownload. It then passes the resulting list to the
 * receiver's listeners. Records that fail to decode are removed from the receiver after the cursor
 * closes.
 */
package app.drawables

import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import y6.a_2
import y6.c_2

internal class StateUpdateFunction internal constructor(private val receiver: VrtDownloadManager) : () -> Unit {

    override fun invoke() {
        receiver.scope.launch {
            val states = IntArray(0)
            val list: List<VrtDownloadManager.AudioDownload> = withContext(Dispatchers.IO) {
                val index = receiver.uriResolver.b as a_2
                index.b()

                val downloads: Cursor = index.c(a_2.g(states.copyOf()), null)
                val output: ArrayList<VrtDownloadManager.AudioDownload> = arrayListOf()
                val errorIds: ArrayList<String> = arrayListOf()

                // An empty cursor skips the loop, and listeners then receive an empty list.
                if (downloads.count != 0) {
                    downloads.moveToPosition(0)
                    // Walks the rows from position 0 until moveToPosition past the last row
                    // returns false.
                    do {
                        val download: c_2 = a_2.e(downloads)
                        val mediaInfo = download.toDownloadInfo()

                        if (mediaInfo == null) {
                            // I've got a mediaInfo that's not a DownloadInfo?
                            // Something's wrong, just remove it
                            errorIds.add(download.a.a)
                        } else {
                            output.add(VrtDownloadManager.AudioDownload(download, mediaInfo.configuration, mediaInfo.mediaInfo))
                        }
                    } while (downloads.moveToPosition(downloads.position + 1))
                }
                downloads.close()

                // Removal waits until the cursor is closed rather than happening during iteration.
                errorIds.forEach { downloadId ->
                    receiver.removeDownload(downloadId)
                }

                return@withContext output
            }

            // Runs back in the scope's own context after the IO work completes.
            receiver.listeners.forEach { it.onDownloadsChanged(list) }
        }
    }
}
