/*
 * Describes what the icon interaction mutation returns. interactWithIconField is the root and
 * takes the `input` variable. Its result selects the nullable player, which passes through
 * mediaPlayerSelections to IconInteractionSelections.rootSelections when __typename is
 * MediaPlayer. Sets are declared innermost first because each property reads those above it during
 * initialization.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.InteractWithIconResponseSpec
import app.components.MediaPlayerType
import app.components.MutationType
import app.components.StringScalar
import app.selections.IconInteractionSelections
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

/**
 * Compiled selection sets for the icon interaction mutation and the media player it returns.
 */
public object MediaPlayerInteraction {
    /**
     * Only a MediaPlayer result receives rootSelections. Any other type yields just __typename.
     */
    public val mediaPlayerSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "MediaPlayer",
            listOf("MediaPlayer"),
            IconInteractionSelections.rootSelections,
        ),
    )

    /**
     * player is nullable, so a response can carry no player even when interactWithIcon returns an
     * object.
     */
    public val playerField: List<Selection> = listOf(
        Field(
            "player",
            MediaPlayerType.definition,
            null,
            emptyList(),
            emptyList(),
            mediaPlayerSelections,
        ),
    )

    /**
     * The response object is non-null. The argument definition comes from
     * MutationType.inputPrimary, and its value comes from the `input` variable, which the
     * operation must declare.
     */
    public val interactWithIconField: List<Selection> = listOf(
        Field(
            "interactWithIcon",
            Types.nonNull(InteractWithIconResponseSpec.definition),
            null,
            emptyList(),
            listOf(
                ArgumentBinding(
                    MutationType.inputPrimary,
                    ArgumentValueWrapper.Present(Variable("input")),
                ),
            ),
            playerField,
        ),
    )
}
