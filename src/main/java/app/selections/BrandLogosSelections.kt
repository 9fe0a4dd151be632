/*
 * Describes, as Apollo compiled selections, the shape requested for a list of brand logos: each
 * brand entry has a name, a title and a list of logo variants. The three lists nest inward, with
 * brandsLogosSelections holding brandSelections and brandSelections holding primarySelections.
 * Each list is declared after the list it embeds.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
import app.components.BrandLogoType
import app.components.LogoDefinition
import app.components.StringScalar

object BrandLogosSelections {
    /**
     * Both logo strings are wrapped in nonNull, which declares them required, unlike the nullable
     * brand and brandTitle fields below.
     */
    val primarySelections: List<Selection> = listOf(
        Field(
            name = "primary",
            type = Types.nonNull(ofNullable = StringScalar.definition),
        ),
        Field(
            name = "colorOnColor",
            type = Types.nonNull(ofNullable = StringScalar.definition),
        ),
    )

    val brandSelections: List<Selection> = listOf(
        Field(
            name = "brand",
            type = StringScalar.definition,
        ),
        Field(
            name = "brandTitle",
            type = StringScalar.definition,
        ),
        Field(
            name = "logos",
            type = Types.list(of = LogoDefinition.objectType),
            selections = primarySelections,
        ),
    )

    val brandsLogosSelections: List<Selection> = listOf(
        Field(
            name = "brandsLogos",
            type = Types.list(of = Types.nonNull(ofNullable = BrandLogoType.type)),
            selections = brandSelections,
        ),
    )
}
