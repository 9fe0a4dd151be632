/*
 * Holds the InteractWithIconResponse schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
/**
 * Response for interaction events.
 */
object InteractWithIconResponseSpec {
    val definition = app.graphql.objectType("InteractWithIconResponse", emptyList())
}
