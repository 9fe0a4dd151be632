/*
 * Describes, as static Apollo compiled selections, the fields read for a banner. These are its
 * identifier, title and text, two image objects reduced to their template URL, and a list of
 * action items whose fields come from ButtonSelections when the item's type is ActionItem. The
 * nested lists sit above bannerRootSelections because the object's property initializers run top
 * to bottom, and each must exist when the root list is built.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionItemDefinition
import app.components.IdScalar
import app.components.ImageType
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types

object BannerSelections {
    val mainImageSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    val backgroundImageSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * __typename is requested beside the fragment so that each list element's concrete type can be
     * compared with ActionItem, the fragment's only possible type, before the button fields are
     * applied to it.
     */
    val actionSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "ActionItem",
            listOf("ActionItem"),
            ButtonSelections.buttonSelections,
        ),
    )

    val bannerRootSelections: List<Selection> = listOf(
        Field("objectId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("mainImage", ImageType.type, null, emptyList(), emptyList(), mainImageSelections),
        Field("backgroundImage", ImageType.type, null, emptyList(), emptyList(), backgroundImageSelections),
        Field("text", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field(
            "actionItems",
            Types.list(Types.nonNull(ActionItemDefinition.objectType)),
            null,
            emptyList(),
            emptyList(),
            actionSelections,
        ),
    )
}
