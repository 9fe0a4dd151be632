package app.components

import com.apollographql.apollo.api.*
/**
 * the start screen of the app
 */
object LaunchScreenSpec {
    /**
     * Built lazily on first access to LaunchScreenSpec, then reused.
     */
    val definition = app.graphql.objectType("LaunchScreen", emptyList())
}
