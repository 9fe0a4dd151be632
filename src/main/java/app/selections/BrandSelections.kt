/*
 * Holds a fixed two-level field selection. The Tag fragments in TagsSelections and TileSelections4
 * use it as their body. It asks for five fields, and logos descends into monoSelections. The lists
 * are built once, when the object is first accessed.
 */
package app.selections

import app.components.LogoDefinition
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for the fields of a tag, including its logos.
 */
internal object BrandSelections {
    /**
     * Selects the `mono` logo field.
     */
    val monoSelections: List<u> = listOf(
        o_2("mono", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Only name is non-null. The logos list and its elements may be null, and each logo entry asks
     * for nothing but mono.
     */
    val brandDetailSelections: List<u> = listOf(
        o_2("category", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("name", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("icon", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("logos", LogoDefinition.objectType.list(), null, emptyList(), emptyList(), monoSelections),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
    )
}
