/*
 * Selects a container's navigation type and its items; each item reads the counter fields from
 * CounterSelections only when its __typename is ContainerNavigationItem.
 */
package app.selections

import app.components.ContainerNavigationItemType
import app.components.ContainerNavigationType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object ContainerNavigationSelections {

    val containerNavigationItemSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "ContainerNavigationItem",
            listOf("ContainerNavigationItem"),
            CounterSelections.counterSelections,
        ),
    )

    /**
     * navigationType must be present, while items is a nullable list of nullable entries, each
     * resolved through containerNavigationItemSelections.
     */
    val containerSelections: List<u> = listOf(
        o_2("navigationType", ContainerNavigationType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("items", ContainerNavigationItemType.type.list(), null, emptyList(), emptyList(), containerNavigationItemSelections),
    )
}
