/*
 * Describes what to request for a container navigation: its objectId, title and a list of items.
 * Each item is resolved through a ContainerNavigationItem fragment whose fields come from
 * NavigationItemSelections.
 */
package app.selections

import app.components.ContainerNavigationItemType
import app.components.IdScalar
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for the `ContainerNavigationItem` object type.
 */
internal object ContainerNavigationItemSelections {
    /**
     * Must stay declared above navigationItemDetailSelections. Object properties initialise top to
     * bottom, so a later declaration would pass null into the items field.
     */
    val navigationItemSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("ContainerNavigationItem", listOf("ContainerNavigationItem"), NavigationItemSelections.navigationItemSelections)
    )

    /**
     * The object id, title and navigation items.
     */
    val navigationItemDetailSelections: List<u> = listOf(
        o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("items", ContainerNavigationItemType.type.list(), null, emptyList(), emptyList(), navigationItemSelections)
    )
}
