/*
 * Reading version runs init, which builds the SearchAction object type.
 */
package app.components

import com.apollographql.apollo.api.*
object SearchActionSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("SearchAction", emptyList())
    }
}
