package app.components

import com.apollographql.apollo.api.*
object ICatalogMemberSpec {
    /**
     * Evaluated once, the first time ICatalogMemberSpec is accessed.
     */
    val definition = app.graphql.interfaceType("ICatalogMember", listOf(IIdentifiableType.type))
    /** The same schema type as [definition], under the name some callers use. */
    val interfaceType get() = definition
}
