package be.zaltator.player.downloads

import app.drawables.Strings
import app.drawables.DownloadNotificationService

/**
 * Passes the download notification channel title and description strings to DownloadNotificationService.
 */
class VrtDownloadService: DownloadNotificationService(
    Strings.notification_downloads_channel_title,
    Strings.notification_downloads_channel_description
)
