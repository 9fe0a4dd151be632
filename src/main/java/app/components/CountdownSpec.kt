/*
 * Holds the Countdown schema object type, built with no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
/**
 * Countdown timer.
 */
object CountdownSpec {
    val definition = app.graphql.objectType("Countdown", emptyList())
}
