package app.components

import com.apollographql.apollo.api.*
object IntScalar {
    /**
     * Evaluated once, the first time IntScalar is accessed.
     */
    val definition = com.apollographql.apollo.api.ScalarType("Int")
    /** The same schema type as [definition], under the name some callers use. */
    val type get() = definition
}
