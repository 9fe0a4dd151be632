package app.components

import androidx.compose.foundation.lazy.layout.e_2
import p0.c_2
import qh.f0_2

object IPageDefinition {
    val firstArgument = c_2("first")
    val afterArgument = c_2("after")
    /**
     * The first access here also initializes IIdentifiableType, so its interfaceType can be read.
     */
    val interfaceType = f0_2(
        "IPage",
        e_2.i(IIdentifiableType.interfaceType),
    )
}
