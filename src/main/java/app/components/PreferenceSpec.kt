/*
 * Holds the Preference schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object PreferenceSpec {
    val definition = app.graphql.objectType("Preference", emptyList())
}
