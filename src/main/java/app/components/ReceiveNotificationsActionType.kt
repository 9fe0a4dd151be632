package app.components

import qh.j0_2

object ReceiveNotificationsActionType {
	/**
	 * Version 0 with an empty list, like FinishActionType.
	 */
	val version = 0
	val type = j0_2(
		"ReceiveNotificationsAction",
		emptyList()
	)
}
