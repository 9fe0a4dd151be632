/*
 * Declares the four fields read from a text component: objectId and componentType are wrapped in
 * Types.notNull so a response must carry them, while text and title may come back null.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ComponentType
import app.components.IdScalar
import app.components.StringScalar
import app.graphql.compiledField as Field
import graphql.Selection
import graphql.Types

object ComponentTextSelections {
    val textComponentFields: List<Selection> =
        listOf(
            Field(
                name = "objectId",
                type = Types.notNull(IdScalar.definition)
            ),
            Field(
                name = "componentType",
                type = Types.notNull(ComponentType.type)
            ),
            Field(
                name = "text",
                type = StringScalar.definition
            ),
            Field(
                name = "title",
                type = StringScalar.definition
            )
        )
}
