/*
 * Reading version runs init, which builds the ImageIconValue object type.
 */
package app.components

import com.apollographql.apollo.api.*
object ImageIconValueSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("ImageIconValue", emptyList())
    }
}
