package app.selections

import app.components.StringScalar
import qh.o_2
import qh.q_2
import qh.u

object MonoFieldSet {

    /**
     * Exactly one entry, for the field "mono". Its last argument is an empty list, so nothing is
     * nested beneath it.
     */
    val monoSelections: List<u> =
        listOf(
            o_2(
                "mono",
                q_2.b(StringScalar.definition),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
}
