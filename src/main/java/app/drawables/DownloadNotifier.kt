package app.drawables

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.text.format.Formatter
import app.player2.launchPendingIntent
import d4.u
import d4.v_2
import e6.k0_2
import k6.o0_2
import y6.c_2
import y6.f_2
import y6.g_2

class DownloadNotifier(private val context: Context) : f_2.c_2 {

    /**
     * Starts at 11744289 and goes up by one per notification, so each new notice gets its own
     * entry instead of replacing the last one.
     */
    private var notificationId = 11744289
    private val notificationHelper = g_2(context)

    override fun b(downloadManager: f_2, download: c_2) {
        // Only states 3 and 4 build a notification. Every other state gives null, and nothing is
        // posted.
        val notification: Notification? = when (download.b) {
            // Download completed
            3 -> {
                val builder = notificationHelper.a
                val smallIcon = DrawableIds.icon_download_done
                val contentIntent = this@DownloadNotifier.context.launchPendingIntent()
                // The title, then " \n", then the formatted size, e.g. "Episode \n1.20 MB".
                // Missing metadata leaves the title part empty.
                val message = StringBuilder()
                    .append(download.toDownloadInfo()?.configuration?.metaData?.title ?: "")
                    .append(" \n")
                    .append(Formatter.formatFileSize(context, download.h.a))
                    .toString()
                // A zero resource id means no ticker. getString is skipped, and f receives null.
                val ticker = o0_2.exo_download_completed.takeIf { it != 0 }?.let { context.resources.getString(it) }

                builder.apply {
                    z.icon = smallIcon
                    f(ticker)
                    g = contentIntent
                    o(if (message == null) null else u().apply { b = v_2.c(message) })
                    n = 0
                    o = 0
                    p = false
                    h(2, false)
                    k = true
                    if (k0_2.a_5 >= 31) {
                        g_2.a_2.a(builder)
                    }
                }.b()
            }
            // Download failed
            4 -> {
                val builder = notificationHelper.a
                val smallIcon = DrawableIds.icon_download_failed
                val contentIntent = this@DownloadNotifier.context.launchPendingIntent()
                // Failed notices show only the title, with no size line.
                val message = download.toDownloadInfo()?.configuration?.metaData?.title ?: ""
                val ticker = o0_2.exo_download_failed.takeIf { it != 0 }?.let { context.resources.getString(it) }

                builder.apply {
                    z.icon = smallIcon
                    f(ticker)
                    g = contentIntent
                    o(u().apply { b = v_2.c(message) })
                    n = 0
                    o = 0
                    p = false
                    h(2, false)
                    k = true
                    if (k0_2.a_5 >= 31) {
                        g_2.a_2.a(builder)
                    }
                }.b()
            }
            else -> null
        }

        notification?.also {
            // Posts with the current id, then advances the counter for the next notification.
            val id = notificationId++
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(id, it)
        }
    }
}
