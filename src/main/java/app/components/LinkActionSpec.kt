/*
 * Reading version runs init, which builds the LinkAction object type.
 */
package app.components

import com.apollographql.apollo.api.*
object LinkActionSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("LinkAction", emptyList())
    }
}
