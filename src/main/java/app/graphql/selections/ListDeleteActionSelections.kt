package app.graphql.selections

import app.components.ActionItemDefinition
import app.components.MutationType
import app.components.StringScalar
import app.selections.ButtonSelections

/** Compiled selection sets of the list delete action item mutation. */
object ListDeleteActionSelections {
    /**
     * Same ActionItem selection as the favorite, finish and receive notifications mutations. This
     * list is its own value, so a change here affects only setListDeleteActionItem.
     */
    val actionItemSelections: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            androidx.car.app.a_2.j(
                "selections",
                "ActionItem",
                ButtonSelections.buttonSelections,
                androidx.compose.foundation.lazy.layout.e_2.i("ActionItem"),
                ButtonSelections.buttonSelections,
            ),
        )

    /**
     * Pairs the value named "input" with MutationType.inputQuaternary. Each of the other action
     * item mutations uses a different MutationType entry.
     */
    val setListDeleteActionItemMutation: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "setListDeleteActionItem",
                ActionItemDefinition.objectType,
                null,
                bv.y_2.a,
                android.support.v4.media.session.f_2.i(
                    MutationType.inputQuaternary,
                    qh.m0_2.b_2(qh.v_2("input")),
                ),
                actionItemSelections,
            ),
        )
}
