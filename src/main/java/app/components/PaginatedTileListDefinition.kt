/*
 * Builds the PaginatedTileList object type, a tile list that also implements
 * LazyLoadableComponentSpec's interface, and defines its first and after arguments.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.compiledArgumentDefinition as c_2
import app.graphql.objectType as j0_2

object PaginatedTileListDefinition {
    /**
     * This is declared above init, so reading it runs the whole initializer and builds the type
     * too.
     */
    val firstArgument = c_2("first")
    val afterArgument = c_2("after")

    init {
        j0_2(
            "PaginatedTileList",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ITileListDefinition.interfaceType,
                LazyLoadableComponentSpec.interfaceType,
            )),
        )
    }
    /** The same argument definitions under the names some selections use. */
    val firstArg get() = firstArgument
    val afterArg get() = afterArgument
}
