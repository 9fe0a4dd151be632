package app.components

import bv.q_2
import qh.j0_2

object ExperienceFragmentPreviewPageDefinition {
    val version = 0

    /**
     * Runs on the first access to the object; reading version is enough to trigger it.
     */
    init {
        j0_2(
            "ExperienceFragmentPreviewPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
