/*
 * Builds the StaticTileList object type, a tile list without LazyLoadableComponentSpec's
 * interface, and defines its first and after paging arguments.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.compiledArgumentDefinition as c_2
import app.graphql.objectType as j0_2

object StaticTileListDefinition {
    /**
     * ComponentDefinition reads this field, which also runs init because the object initializes as
     * a whole, so the type gets built.
     */
    val firstArgument = c_2("first")
    val afterArgument = c_2("after")

    init {
        j0_2(
            "StaticTileList",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ITileListDefinition.interfaceType,
            )),
        )
    }
    /** The same argument definitions under the names some selections use. */
    val firstArg get() = firstArgument
    val afterArg get() = afterArgument
}
