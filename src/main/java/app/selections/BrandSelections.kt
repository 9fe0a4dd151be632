package app.selections

import app.components.LogoDefinition
import app.components.StringScalar
import qh.o_2
import qh.q_2
import qh.u

/**
 * Selections for the fields of a tag, including its logos.
 */
internal object BrandSelections {
    /**
     * Selects the `mono` logo field.
     */
    val monoSelections: List<u> = listOf(
        o_2("mono", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * `logos` nests `monoSelections`, whose only entry is `mono`. `TileSelections4.tagSelections`
     * and `TagsSelections.tagListSelections` both reach this list, so a change here affects both.
     */
    val brandDetailSelections: List<u> = listOf(
        o_2("category", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("name", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        o_2("icon", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("logos", q_2.a(LogoDefinition.objectType), null, emptyList(), emptyList(), monoSelections),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
    )
}
