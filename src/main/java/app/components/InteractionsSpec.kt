package app.components

import com.apollographql.apollo.api.*
/**
 * Definitions for all interactions to be represented.
 */
object InteractionsSpec {
    /**
     * Built lazily on first access to InteractionsSpec, then reused.
     */
    val definition = app.graphql.objectType("Interactions", emptyList())
}
