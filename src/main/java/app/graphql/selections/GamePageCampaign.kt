/*
 * Builds the compiled selection tree that fetches a game page, with its game URL, orientation and
 * campaign, by the `pageId` variable. pageField is the root and hands its result to
 * gamePageFragment. gamePageFragment applies gameFields only when __typename is GamePage, and
 * gameFields nests campaignIdFields under `campaign`. Inner sets are declared first, since each
 * property reads the ones above it while the object initializes.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.CampaignInfoSpec
import app.components.IdScalar
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.ScreenOrientation as ScreenOrientationKind
import app.components.StringScalar
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

/**
 * Compiled selection sets for loading a game page together with its campaign.
 */
public object GamePageCampaign {
    /**
     * Both fields are declared non-null, so data built from this selection treats campaignId and
     * gdprTitle as always present.
     */
    public val campaignIdFields: List<Selection> = listOf(
        Field(
            "campaignId",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "gdprTitle",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Every field here is non-null, including the campaign object, so a game page response carries
     * id, gameUrl, orientation and campaign together. The orientation type is ScreenOrientation,
     * imported here as ScreenOrientationKind.
     */
    public val gameFields: List<Selection> = listOf(
        Field(
            "id",
            Types.nonNull(IdScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "gameUrl",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "orientation",
            Types.nonNull(ScreenOrientationKind.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "campaign",
            Types.nonNull(CampaignInfoSpec.definition),
            null,
            emptyList(),
            emptyList(),
            campaignIdFields,
        ),
    )

    /**
     * There is no IPage wrapper here. The GamePage fragment sits directly on `page`, so any other
     * page type returns only __typename.
     */
    public val gamePageFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "GamePage",
            listOf("GamePage"),
            gameFields,
        ),
    )

    /**
     * Unlike the other page selections, this binds the id argument to a variable named `pageId`,
     * so the operation must declare `pageId` rather than `id`.
     */
    public val pageField: List<Selection> = listOf(
        Field(
            "page",
            PageRegistry.definition,
            null,
            emptyList(),
            listOf(
                ArgumentBinding(
                    QueryDefinition.idArgument,
                    ArgumentValueWrapper.Present(Variable("pageId")),
                ),
            ),
            gamePageFragment,
        ),
    )
}
