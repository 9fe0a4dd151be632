/*
 * Holds the objectType result for TrackingTemplates, which lists no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object TrackingTemplatesDefinition {
    val type = j0_2(
        "TrackingTemplates",
        emptyList(),
    )
}
