/*
 * Declares the Date custom scalar type by its schema name.
 */
package app.components

import com.apollographql.apollo.api.*
object DateScalar {
    val definition = com.apollographql.apollo.api.ScalarType("Date")
}
