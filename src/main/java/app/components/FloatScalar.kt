/*
 * Declares the built-in Float scalar type by its schema name.
 */
package app.components

import com.apollographql.apollo.api.*
object FloatScalar {
    val definition = com.apollographql.apollo.api.ScalarType("Float")
}
