package app.selections

import app.components.StringScalar
import qh.o_2
import qh.u

object PresenterSelections {

    /**
     * PresenterListSelections reuses these fields for each Presenter entry.
     */
    val presenterSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("type", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )
}
