/*
 * Posts a notification under an integer id and cancels one by id; CHANNEL_ID holds the channel
 * identifier string.
 */
package com.valsafen.android.internal.cache.notifications

import android.app.Notification

interface TheoNotificationManager {
  fun notify(progressNotificationId: Int, notification: Notification)
  fun cancel(notificationId: Int)

  companion object {
    const val CHANNEL_ID = "valsafen_mediadownloader"
  }
}
