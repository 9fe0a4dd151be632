package app.components

import com.apollographql.apollo.api.*
/**
 * title is a plain String here; FavoriteActionInput wraps it in m0_2.
 */
data class ReceiveNotificationsActionInput (
    val id: String,
    val title: String,
    val receiveNotifications: Boolean
)
