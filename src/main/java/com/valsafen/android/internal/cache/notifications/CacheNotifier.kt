/*
 * Handles notifications for caching tasks: it generates ids, may build a progress notification or
 * return null, clears progress and status notifications, and reacts to changes in task progress
 * and status.
 */
package com.valsafen.android.internal.cache.notifications

import android.app.Notification
import com.valsafen.android.api.cache.CachingTask

interface CacheNotifier {
    fun generateNotificationId(): Int
    fun createProgressNotification(task: CachingTask): Notification?
    fun clearProgressNotification(task: CachingTask)
    fun clearStatusNotification(task: CachingTask)
    fun onProgress(task: CachingTask)
    fun onTaskStatusChange(task: CachingTask)
}
