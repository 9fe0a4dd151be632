/*
 * Builds a chain of nested selections from the inside out. Each list wraps the previous one in a
 * field or a type fragment, until actionItemsSelections reaches from an action down to a page's
 * media player. Object properties initialise top to bottom, so every list is declared before the
 * list that uses it. Reversing that order would feed null into the outer field.
 */
package app.selections

import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for actions and action items that lead to a story page with a media player.
 */
internal object PlaybackDetailSelections {
    val mediaPlayerSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("MediaPlayer", listOf("MediaPlayer"), IconInteractionSelections.rootSelections)
    )

    val playerSelections: List<u> = listOf(
        o_2("player", MediaPlayerType.type, null, emptyList(), emptyList(), mediaPlayerSelections),
    )

    val storyPageSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("StoryPage", listOf("StoryPage"), playerSelections)
    )

    /**
     * Traced from a LinkAction, this reaches page, then player when the page is a StoryPage. When
     * the player is a MediaPlayer, it then reaches IconInteractionSelections.rootSelections. Other
     * page or player types give only __typename.
     */
    val pageSelections: List<u> = listOf(
        o_2("page", PageRegistry.page, null, emptyList(), emptyList(), storyPageSelections),
    )

    val linkActionSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("LinkAction", listOf("LinkAction"), pageSelections)
    )

    /**
     * Unlike linkActionSelections, a LinkAction here takes LinkSelections.selections and never
     * reaches the page's player.
     */
    val actionSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

        p_2("LinkAction", listOf("LinkAction"), LinkSelections.selections)
    )

    val actionSelectionsWithItems: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),

        o_2("action", ActionDefinition.unionType, null, emptyList(), emptyList(), actionSelections),
    )

    /**
     * The top-level action follows the player chain. Each entry of actionItems gets only its title
     * and an action read through actionSelections. actionItems is a nullable list of non-null
     * items.
     */
    val actionItemsSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),

        o_2("action", ActionDefinition.unionType, null, emptyList(), emptyList(), linkActionSelections),
        o_2(
            "actionItems",
            ActionItemDefinition.objectType.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            actionSelectionsWithItems
        )
    )
}
