package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object CimMediaTrackingDataDefinition {
    /**
     * Held in objectType; the j0_2 call happens on the first access to the object.
     */
    val objectType = j0_2(
        "CimMediaTrackingData",
        emptyList(),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
