package app.components

import com.apollographql.apollo.api.*
/**
 * The schema's Query root type, under the name the operations use for their root field's type.
 */
object QueryType {
    val type get() = QueryDefinition.objectType
}
