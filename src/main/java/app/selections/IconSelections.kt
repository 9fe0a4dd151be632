package app.selections


import app.components.IconPosition
import app.components.IconValueType
import app.components.ImageIconSourceType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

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
        listOf(
            o_2("name", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Source field selections for ImageIconSource.
     */
    val srcFields: List<u> =
        listOf(
            o_2("src", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Source set field selections for ImageIcon.
     */
    val srcSetFields: List<u> =
        listOf(
            o_2(
                "srcSet",
                ImageIconSourceType.type.notNull().list().notNull(),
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
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            p_2(
                "DesignSystemIconValue",
                listOf("DesignSystemIconValue"),
                nameFields
            ),
            p_2(
                "ImageIconValue",
                listOf("ImageIconValue"),
                srcSetFields
            ),
        )

    /**
     * Alternative name field selections for DesignSystemIcon.
     */
    val altNameFields: List<u> =
        listOf(
            o_2("name", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Alternative source field selections for ImageIconSource.
     */
    val altSrcFields: List<u> =
        listOf(
            o_2("src", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Alternative source set field selections for ImageIcon.
     */
    val altSrcSetFields: List<u> =
        listOf(
            o_2(
                "srcSet",
                ImageIconSourceType.type.notNull().list().notNull(),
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
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            p_2(
                "DesignSystemIconValue",
                listOf("DesignSystemIconValue"),
                altNameFields
            ),
            p_2(
                "ImageIconValue",
                listOf("ImageIconValue"),
                altSrcSetFields
            ),
        )

    /**
     * Icon position and value field selections.
     */
    val valueFields: List<u> =
        listOf(
            o_2("position", IconPosition.type.notNull(), null, emptyList(), emptyList(), emptyList()),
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
                IconValueType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                altIconValueFields
            ),
        )
}
