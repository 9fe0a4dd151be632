package app.graphql

import app.components.ContainerNavigationType
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2

object NavigationAdapter2 : a_2<ContainerNavigationNested> {
    private val FIELD_NAMES = listOf("navigationType", "items")

    override fun b(reader: f_2, customScalarAdapters: w_2): ContainerNavigationNested {
        var navigationType: ContainerNavigationType? = null
        var items: List<ComponentListItem2?>? = null
        while (true) when (reader.u1(FIELD_NAMES)) {
            // The !! throws on a null raw value. An unrecognised value becomes UNKNOWN__ instead
            // of failing the read.
            0 -> navigationType = reader.A()!!.let { rawValue ->
                ContainerNavigationType.entries.find { it.rawValue == rawValue } ?: ContainerNavigationType.UNKNOWN__
            }
            // This adapter chain must match the writer's chain so that reading and writing stay in
            // step. items stays null if absent.
            1 -> items = b_2.b(b_2.a(b_2.b(i0_2(ComponentListAdapter2, true)))).b(reader, customScalarAdapters)
            else -> break
        }
        if (navigationType == null) {
            // reports the missing required field and throws
            av.f_2.Q(reader, "navigationType")
        }
        return ContainerNavigationNested(
            navigationType = navigationType,
            items = items
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: w_2,
        value: ContainerNavigationNested,
    ) {
        writer.M1("navigationType")
        // UNKNOWN__ is written as its own rawValue, not the value that was originally read.
        writer.W(value.navigationType.rawValue)
        writer.M1("items")
        b_2.b(b_2.a(b_2.b(i0_2(ComponentListAdapter2, true)))).a(writer, customScalarAdapters, value.items)
    }
}
