package app.selections

import app.components.PresenterSpec
import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

object PresenterListSelections {

    val presenterUnionSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "Presenter",
            listOf("Presenter"),
            PresenterSelections.presenterSelections
        )
    )

    /**
     * Each item of presenters uses presenterUnionSelections, so that list has to be declared
     * first.
     */
    val presenterListPageSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("presenters", q_2.a(PresenterSpec.definition), null, emptyList(), emptyList(), presenterUnionSelections),
    )
}
