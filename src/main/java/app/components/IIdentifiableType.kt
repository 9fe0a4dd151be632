package app.components

import qh.f0_2

object IIdentifiableType {
    /**
     * Empty list; other definitions list this type among theirs.
     */
    val type = f0_2(
        "IIdentifiable",
        emptyList(),
    )
}
