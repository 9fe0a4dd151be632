package app.selections

import app.components.ContainerNavigationItemType
import app.components.ContainerNavigationType
import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

object ContainerNavigationSelections {

    /**
     * Items of type ContainerNavigationItem take the counter fields from CounterSelections.
     */
    val containerNavigationItemSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "ContainerNavigationItem",
            listOf("ContainerNavigationItem"),
            CounterSelections.counterSelections,
        ),
    )

    /**
     * items nests containerNavigationItemSelections, so that list must stay declared above this
     * one for initialisation order.
     */
    val containerSelections: List<u> = listOf(
        o_2("navigationType", q_2.b(ContainerNavigationType.type), null, emptyList(), emptyList(), emptyList()),
        o_2("items", q_2.a(ContainerNavigationItemType.type), null, emptyList(), emptyList(), containerNavigationItemSelections),
    )
}
