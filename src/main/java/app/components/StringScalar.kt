package app.components

import com.apollographql.apollo.api.*
object StringScalar {
    /**
     * Evaluated once, the first time StringScalar is accessed.
     */
    val definition = com.apollographql.apollo.api.ScalarType("String")
    /** The same schema type as [definition], under the name some callers use. */
    val type get() = definition
}
