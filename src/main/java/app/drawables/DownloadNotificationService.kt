package app.drawables

import android.app.Notification
import androidx.annotation.StringRes
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import app.player2.launchPendingIntent

/** The notification channel of the download notifications (progress, completed, failed). */
const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"

/** Id of the download service's foreground (progress) notification. */
const val DOWNLOAD_FOREGROUND_NOTIFICATION_ID = 11744288

private const val DOWNLOAD_JOB_ID = 11744287

/**
 * Download service of the audio downloads: runs the downloads of the app's VrtDownloadManager
 * (its media3 download manager) in the foreground, with a progress notification in the download
 * channel named by [channelName] and described by [channelDescription].
 */
abstract class DownloadNotificationService(
    @StringRes channelName: Int,
    @StringRes channelDescription: Int,
) : DownloadService(
    DOWNLOAD_FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    DOWNLOAD_NOTIFICATION_CHANNEL_ID,
    channelName,
    channelDescription,
) {
    private val notificationHelper by lazy { DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID) }

    override fun getDownloadManager(): DownloadManager = applicationContext.getDownloadManager().mediaDownloadManager

    /** Restarts waiting downloads when their requirements (network) are met again. */
    override fun getScheduler(): Scheduler = PlatformScheduler(this, DOWNLOAD_JOB_ID)

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            this,
            DrawableIds.icon_download_ongoing,
            launchPendingIntent(),
            null,
            downloads,
            notMetRequirements,
        )
}
