/*
 * Declares the ReceiveNotificationsAction schema object with no related types listed.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ReceiveNotificationsActionType {
	val version = 0
	val type = j0_2(
		"ReceiveNotificationsAction",
		emptyList()
	)
}
