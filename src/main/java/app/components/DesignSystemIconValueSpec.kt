/*
 * Reading version first initializes this object, whose init builds the DesignSystemIconValue type.
 */
package app.components

import com.apollographql.apollo.api.*
/**
 * Design-system icon value
 */
object DesignSystemIconValueSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("DesignSystemIconValue", emptyList())
    }
}
