/*
 * Holds an item's id and title and whether it should receive notifications.
 */
package be.zaltator.vrtnu.data.models

data class ReceiveNotificationsActionInput(
    val id: String,
    val title: String,
    val receiveNotifications: Boolean,
)
