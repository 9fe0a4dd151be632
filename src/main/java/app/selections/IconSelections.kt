package app.selections

import androidx.compose.foundation.lazy.layout.e_2
import app.components.IconPosition
import app.components.IconValueType
import app.components.ImageIconSourceType
import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

/**
 * GraphQL field selections for icon-related API operations.
 * Contains 9 selection lists for icon data.
 */
object IconSelections
{
    /**
     * Name field selections for DesignSystemIcon.
     */
    val nameFields: List<u> =
        e_2.i(
            o_2("name", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Source field selections for ImageIconSource.
     */
    val srcFields: List<u> =
        e_2.i(
            o_2("src", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Source set field selections for ImageIcon.
     */
    val srcSetFields: List<u> =
        e_2.i(
            o_2(
                "srcSet",
                q_2.b(q_2.a(q_2.b(ImageIconSourceType.type))),
                null,
                emptyList(),
                emptyList(),
                srcFields
            )
        )

    /**
     * Icon value field selections with inline fragments for DesignSystemIcon and ImageIcon.
     */
    val iconValueFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            p_2(
                "DesignSystemIconValue",
                e_2.i("DesignSystemIconValue"),
                nameFields
            ),
            p_2(
                "ImageIconValue",
                e_2.i("ImageIconValue"),
                srcSetFields
            ),
        )

    /**
     * Alternative name field selections for DesignSystemIcon.
     */
    val altNameFields: List<u> =
        e_2.i(
            o_2("name", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Alternative source field selections for ImageIconSource.
     */
    val altSrcFields: List<u> =
        e_2.i(
            o_2("src", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Alternative source set field selections for ImageIcon.
     */
    val altSrcSetFields: List<u> =
        e_2.i(
            o_2(
                "srcSet",
                q_2.b(q_2.a(q_2.b(ImageIconSourceType.type))),
                null,
                emptyList(),
                emptyList(),
                altSrcFields
            )
        )

    /**
     * Alternative icon value field selections with inline fragments.
     */
    val altIconValueFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            p_2(
                "DesignSystemIconValue",
                e_2.i("DesignSystemIconValue"),
                altNameFields
            ),
            p_2(
                "ImageIconValue",
                e_2.i("ImageIconValue"),
                altSrcSetFields
            ),
        )

    /**
     * Icon position and value field selections.
     */
    val valueFields: List<u> =
        listOf(
            o_2("position", q_2.b(IconPosition.type), null, emptyList(), emptyList(), emptyList()),
            o_2(
                "activeValue",
                IconValueType.type,
                null,
                emptyList(),
                emptyList(),
                iconValueFields
            ),
            o_2(
                "value",
                q_2.b(IconValueType.type),
                null,
                emptyList(),
                emptyList(),
                altIconValueFields
            ),
        )
}
