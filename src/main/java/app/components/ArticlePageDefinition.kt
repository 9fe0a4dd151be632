package app.components

import bv.q_2
import qh.j0_2

object ArticlePageDefinition {
    val version = 0

    /**
     * Runs once, on first access. The object has no other use for version.
     */
    init {
        j0_2(
            "ArticlePage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
