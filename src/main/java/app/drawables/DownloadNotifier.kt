/*
 * Posts a system notification when a download completes or fails, and posts nothing for other
 * state changes. The text uses the title from the DownloadInfo decoded from the download's request
 * data, falling back to an empty string when decoding fails. The content intent comes from
 * launchPendingIntent on the context.
 */
package app.drawables

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.text.format.Formatter
import app.player2.launchPendingIntent
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper

class DownloadNotifier(private val context: Context) : DownloadManager.Listener {

    /**
     * Incremented after each post, so every notification gets its own id and none replaces an
     * earlier one.
     */
    private var notificationId = 11744289
    private val notificationHelper = DownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID)

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        val notification: Notification? = when (download.state) {
            // Download completed
            3 -> {
                val smallIcon = DrawableIds.icon_download_done
                val contentIntent = this@DownloadNotifier.context.launchPendingIntent()
                // Builds e.g. "Show \n4.2 MB": the title, a space and a newline, then the bytes
                // downloaded, formatted for the device locale.
                val message = StringBuilder()
                    .append(download.toDownloadInfo()?.configuration?.metaData?.title ?: "")
                    .append(" \n")
                    .append(Formatter.formatFileSize(context, download.bytesDownloaded))
                    .toString()
                notificationHelper.buildDownloadCompletedNotification(context, smallIcon, contentIntent, message)
            }
            // Download failed
            4 -> {
                val smallIcon = DrawableIds.icon_download_failed
                val contentIntent = this@DownloadNotifier.context.launchPendingIntent()
                val message = download.toDownloadInfo()?.configuration?.metaData?.title ?: ""
                notificationHelper.buildDownloadFailedNotification(context, smallIcon, contentIntent, message)
            }
            else -> null
        }

        // Null for states other than completed or failed, so nothing is posted.
        notification?.also {
            val id = notificationId++
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(id, it)
        }
    }
}
