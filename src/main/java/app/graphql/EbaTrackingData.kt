/*
 * Holds tracking fragment data as plain nullable fields: an optional string, and per-trigger
 * entries each with an optional template.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data as a_2

data class EbaTrackingData(
    val data: String?,
    val perTrigger: List<PerTrigger>?,
) : a_2 {
    data class PerTrigger(
        val data: String?,
        val trigger: String?,
        val template: Template?,
    )

    data class Template(
        val id: String?,
        val template: String?,
    )
}
