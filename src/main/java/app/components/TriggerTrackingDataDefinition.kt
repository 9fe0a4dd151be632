package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object TriggerTrackingDataDefinition {
    /**
     * Built on first access to this object, with an empty list.
     */
    val type = j0_2(
        "TriggerTrackingData",
        emptyList(),
    )
    /** The same schema type as [type], under the name some callers use. */
    val definition get() = type
}
