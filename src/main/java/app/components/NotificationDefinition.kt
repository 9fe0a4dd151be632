package app.components

import qh.j0_2

object NotificationDefinition {
    /**
     * Reading this initializes IComponentDefinition and IIdentifiableType first, in list order.
     */
    val type = j0_2(
        "Notification",
        listOf(
            IComponentDefinition.type,
            IIdentifiableType.type,
        ),
    )
}
