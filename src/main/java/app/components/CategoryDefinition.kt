/*
 * Passes Category to objectType when init runs on first access, such as reading version.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object CategoryDefinition {
    val version: Int = 0

    init {
        // IIdentifiable is listed directly as well as through IComponent's own list.
        j0_2(
            "Category",
            listOf(
                IComponentDefinition.type,
                IIdentifiableType.type,
            ),
        )
    }
}
