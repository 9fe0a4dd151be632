package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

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
    /** The same schema type as [type], under the name some callers use. */
    val definition get() = type
    /** The same schema type as [type], under the name some callers use. */
    val objectType get() = type
}
