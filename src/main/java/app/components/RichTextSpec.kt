/*
 * Holds the RichText schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object RichTextSpec {
    val definition = app.graphql.objectType("RichText", emptyList())
}
