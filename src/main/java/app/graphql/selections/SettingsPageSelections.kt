package app.graphql.selections

import app.components.PageRegistry
import app.components.PreferenceSpec
import app.components.QueryDefinition
import app.components.Setting
import app.components.StringScalar
import app.selections.OptionSelections

/** Compiled selection sets of the settings page and preferences query. */
object SettingsPageSelections {
    /**
     * "setting" is selected with no nested fields.
     */
    val settingFields: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "setting",
                Setting.type,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
        )

    /**
     * "setting" is paired only with the "SettingsPage" type name.
     */
    val settingsPageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "SettingsPage",
                androidx.compose.foundation.lazy.layout.e_2.i("SettingsPage"),
                settingFields,
            ),
        )

    /**
     * Each Preference is selected through OptionSelections.optionSelections, together with its
     * __typename.
     */
    val preferenceFields: List<qh.u> =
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
                "Preference",
                OptionSelections.optionSelections,
                androidx.compose.foundation.lazy.layout.e_2.i("Preference"),
                OptionSelections.optionSelections,
            ),
        )

    /**
     * One operation reads two root fields side by side. The first is the settings page, looked up
     * by "pageId". The second is the preferences list, which takes no argument.
     */
    val preferencesPageQuery: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "page",
                PageRegistry.page,
                null,
                bv.y_2.a,
                android.support.v4.media.session.f_2.i(
                    QueryDefinition.idArgumentTwo,
                    qh.m0_2.b_2(qh.v_2("pageId")),
                ),
                settingsPageFields,
            ),
            qh.o_2(
                "preferences",
                qh.q_2.a(PreferenceSpec.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                preferenceFields,
            ),
        )
}
