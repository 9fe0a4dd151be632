/*
 * Selects the fields of a link: a required link string, optional internal and external targets,
 * display and identity flags, and two nested objects for template tokens and zone preferences.
 * linkSelections is the full set, and ActionSelections reuses it for its LinkAction fragment. The
 * two small lists above it supply the sub-fields of linkTokens and zone, so they must be declared
 * first for Kotlin's in-order initialization.
 */
package app.selections

import app.components.BooleanType
import app.components.ExternalTargetKind
import app.components.PageTypeKind
import app.components.StringScalar
import app.components.TemplateTokenType
import app.components.ZoneInfoDefinition
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object LinkSelections {

    /**
     * Both fields are non-null, so every token returned in linkTokens carries both a placeholder
     * and a value.
     */
    val placeholderValueSelections: List<u> = listOf(
        o_2("placeholder", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("value", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * zone itself is nullable, but when it is present both preferredZone and isExclusive must be
     * present too.
     */
    val zoneSelections: List<u> = listOf(
        o_2("preferredZone", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("isExclusive", BooleanType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * link is the only required field; linkTokens is a nullable list whose elements may not be
     * null.
     */
    val linkSelections: List<u> = listOf(
        o_2("link", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("internalTarget", PageTypeKind.type, null, emptyList(), emptyList(), emptyList()),
        o_2("externalTarget", ExternalTargetKind.type, null, emptyList(), emptyList(), emptyList()),
        o_2(
            "linkTokens", TemplateTokenType.type.notNull().list(), null, emptyList(), emptyList(), placeholderValueSelections,
        ),
        o_2("displayLink", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("passUserIdentity", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("zone", ZoneInfoDefinition.objectType, null, emptyList(), emptyList(), zoneSelections),
    )

    /** The same selections as [linkSelections], under the name the other selection sets use. */
    val selections get() = linkSelections
}
