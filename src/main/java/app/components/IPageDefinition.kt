package app.components

import com.apollographql.apollo.api.*

import app.graphql.compiledArgumentDefinition as c_2
import app.graphql.interfaceType as f0_2

object IPageDefinition {
    val firstArgument = c_2("first")
    val afterArgument = c_2("after")
    /** The same argument definitions under the names some selections use. */
    val firstArg get() = firstArgument
    val afterArg get() = afterArgument
    /**
     * The first access here also initializes IIdentifiableType, so its interfaceType can be read.
     */
    val interfaceType = f0_2(
        "IPage",
        listOf(IIdentifiableType.interfaceType),
    )
}
