package app.selections

import app.components.StringScalar
import app.components.TagType
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

/**
 * Selections for a titled list of tags.
 */
internal object TagsSelections {
    /**
     * Selection for a single tag within the list.
     */
    val tagListSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),

        p_2("Tag", listOf("Tag"), BrandSelections.brandDetailSelections)
    )

    /**
     * Nested under `TagsList` in each component list. Each tag uses the same brand fields as the
     * page header `tags`.
     */
    val tagDetailSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("tags", q_2.a(TagType.type), null, emptyList(), emptyList(), tagListSelections)
    )
}
