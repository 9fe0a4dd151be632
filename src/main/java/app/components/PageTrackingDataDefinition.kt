package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object PageTrackingDataDefinition {
    /**
     * Built by object initialization on the first read of objectType.
     */
    val objectType = j0_2(
        "PageTrackingData",
        emptyList(),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
