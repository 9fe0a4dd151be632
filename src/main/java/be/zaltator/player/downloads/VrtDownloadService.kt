package be.zaltator.player.downloads

import app.drawables.Strings
import y6.i_2

/**
 * Passes the download notification channel title and description strings to i_2.
 */
class VrtDownloadService: i_2(
    Strings.notification_downloads_channel_title,
    Strings.notification_downloads_channel_description
)
