/*
 * Passes the task to uploadApi.taskEvent; skipped when uploadApi is null.
 */
package api

import chat2.Task

internal suspend fun AirChatController.taskEvent(taskEvent: Task) {
  uploadApi?.taskEvent(taskEvent)
}
