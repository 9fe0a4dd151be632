/*
 * Passes ListDeleteAction with no interfaces to objectType when reading version first initializes
 * it.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ListDeleteActionDefinition {
    val version: Int = 0

    init {
        j0_2("ListDeleteAction", emptyList())
    }
}
