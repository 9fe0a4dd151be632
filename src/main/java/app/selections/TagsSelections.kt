/*
 * Requests a title and a tags list. Each entry in the list is resolved through a Tag fragment that
 * reuses BrandSelections.brandDetailSelections.
 */
package app.selections

import app.components.StringScalar
import app.components.TagType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for a titled list of tags.
 */
internal object TagsSelections {
    /**
     * Selection for a single tag within the list.
     */
    val tagListSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("Tag", listOf("Tag"), BrandSelections.brandDetailSelections)
    )

    /**
     * tagListSelections is declared above this list because object properties initialise in order.
     * Both the tags list and its elements may be null.
     */
    val tagDetailSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("tags", TagType.type.list(), null, emptyList(), emptyList(), tagListSelections)
    )
}
