/*
 * Passes LiveListenAction with the IListenAction interface to objectType once, when reading
 * version first initializes it.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object LiveListenActionDefinition {
    val version: Int = 0

    init {
        j0_2(
            "LiveListenAction",
            listOf(IListenActionType.type),
        )
    }
}
