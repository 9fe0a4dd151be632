/*
 * Selects an image's template URL and its optional focus point, whose fields come from
 * PointSelections.pointFields through a FocusPoint fragment.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.FocusPointType
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object FocusPointSelections {
    /**
     * The fragment names a single possible type, so its fields are selected whenever __typename is
     * FocusPoint.
     */
    val focusPointSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "FocusPoint",
            possibleTypes = listOf("FocusPoint"),
            selections = PointSelections.pointFields,
        ),
    )

    /**
     * Both fields are nullable, and focusPoint nests the selection above.
     */
    val focusPointImageSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field(
            "focusPoint",
            FocusPointType.type,
            null, emptyList(), emptyList(),
            focusPointSelections,
        ),
    )
}
