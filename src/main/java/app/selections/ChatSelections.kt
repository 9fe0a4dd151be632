/*
 * Describes the fields read for a chat: its title, identifier, URL, expiry date and tracking data.
 * Tracking data is nested through a PageTrackingData fragment whose fields come from
 * TriggerSelections.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
import app.components.DateScalar
import app.components.PageTrackingDataDefinition
import app.components.StringScalar

object ChatSelections {
    /**
     * Declared before chatFields, which embeds it, because object properties initialize in
     * declaration order.
     */
    val pageTrackingSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "PageTrackingData",
            selections = TriggerSelections.perTriggerSelections,
            includedSubTypes = listOf("PageTrackingData"),
        ),
    )

    /**
     * chatId and chatUrl are the only non-null fields here; title, expires and trackingData are
     * all nullable.
     */
    val chatFields: List<Selection> = listOf(
        Field(
            name = "title",
            type = StringScalar.definition,
        ),
        Field(
            name = "chatId",
            type = Types.nonNull(StringScalar.definition),
        ),
        Field(
            name = "chatUrl",
            type = Types.nonNull(StringScalar.definition),
        ),
        Field(
            name = "expires",
            type = DateScalar.definition,
        ),
        Field(
            name = "trackingData",
            type = PageTrackingDataDefinition.objectType,
            selections = pageTrackingSelections,
        ),
    )
}
