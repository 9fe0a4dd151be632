package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

internal object WrapperAdapter : a_2<ContainerNavigation2.Component> {
    override fun b(reader: f_2, customScalarAdapters: w_2): ContainerNavigation2.Component {
        var typename: String? = null
        while (true) {
            when (reader.u1(TYPENAME_NAMES)) {
                // Only __typename is taken in this pass. Any other key ends the loop.
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object again
        reader.i()
        // After the rewind, the fragment adapter sees the whole object, __typename and sibling
        // fields alike.
        val dynamicPageComponentsWithNestedContainerNavigation = ContentItemAdapter2.fromResponse(reader, customScalarAdapters)
        // typename is non-null in Component, so a missing value goes to av.f_2.Q with the field
        // name.
        return ContainerNavigation2.Component(typename ?: av.f_2.Q(reader, "__typename"), dynamicPageComponentsWithNestedContainerNavigation)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ContainerNavigation2.Component) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)
        ContentItemAdapter2.toResponse(writer, customScalarAdapters, value.dynamicPageComponentsWithNestedContainerNavigation)
    }

    val TYPENAME_NAMES = listOf("__typename")
}
