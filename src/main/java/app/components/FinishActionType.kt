package app.components

import qh.j0_2

object FinishActionType {
	/**
	 * Version 0 with an empty list, like ReceiveNotificationsActionType.
	 */
	val version = 0
	val type = j0_2(
		"FinishAction",
		emptyList()
	)
}
