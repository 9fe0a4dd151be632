package app.components

import com.apollographql.apollo.api.*
object IdScalar {
    /**
     * Evaluated once, the first time IdScalar is accessed.
     */
    val definition = com.apollographql.apollo.api.ScalarType("ID")
    /** The same schema type as [definition], under the name some callers use. */
    val type get() = definition
}
