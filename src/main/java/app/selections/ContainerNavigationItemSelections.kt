package app.selections

import app.components.ContainerNavigationItemType
import app.components.IdScalar
import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

/**
 * Selections for the `ContainerNavigationItem` object type.
 */
internal object ContainerNavigationItemSelections {
    /**
     * Each element of `items` in `navigationItemDetailSelections` is read through this list. It
     * must stay declared above that property, because object properties initialize in order.
     */
    val navigationItemSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("ContainerNavigationItem", listOf("ContainerNavigationItem"), NavigationItemSelections.navigationItemSelections)
    )

    /**
     * The object id, title and navigation items.
     */
    val navigationItemDetailSelections: List<u> = listOf(
        o_2("objectId", q_2.b(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("items", q_2.a(ContainerNavigationItemType.type), null, emptyList(), emptyList(), navigationItemSelections)
    )
}
