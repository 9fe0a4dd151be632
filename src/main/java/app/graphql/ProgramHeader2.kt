/*
 * Holds the data of a program header fragment: identifiers, titles, artwork, a description and
 * several meta and action lists. Each nested item pairs a __typename with data from another type
 * in app.graphql. Only objectId is required; every other property may be null.
 */
package app.graphql

import com.apollographql.apollo.api.*
data class ProgramHeader2(
    val objectId: String,
    val title: String?,
    val accessibilityTitle: String?,
    val titleArt: TitleArt?,
    val image: Image2?,
    val richDescription: RichDescription?,
    val primaryMeta: List<PrimaryMeta>?,
    val secondaryMeta: List<SecondaryMeta>?,
    val tertiaryMeta: List<TertiaryMeta>?,
    val actionItems: List<ActionItem2>?
) : com.apollographql.apollo.api.Fragment.Data {
    // The string forms name the GraphQL types and fields, not the Kotlin classes.
    override fun toString(): String =
        "ProgramHeader(objectId=$objectId, title=$title, accessibilityTitle=$accessibilityTitle, " +
            "titleArt=$titleArt, image=$image, richDescription=$richDescription, primaryMeta=$primaryMeta, " +
            "secondaryMeta=$secondaryMeta, tertiaryMeta=$tertiaryMeta, actionItems=$actionItems)"

    data class TitleArt(
        val templateUrl: String?
    )

    // The image property names app.graphql.Image2 in full because this nested class has the same
    // simple name.
    data class Image2(
        val typename: String,
        val image: app.graphql.Image2
    ) {
        override fun toString(): String = "Image(__typename=$typename, image=$image)"
    }

    data class RichDescription(
        val text: String
    )

    // PrimaryMeta, SecondaryMeta and TertiaryMeta share one shape around MetaData2. They differ
    // only in type and in the singular Metum name that toString prints.
    data class PrimaryMeta(
        val typename: String,
        val metaData: MetaData2
    ) {
        override fun toString(): String = "PrimaryMetum(__typename=$typename, metaData=$metaData)"
    }

    data class SecondaryMeta(
        val typename: String,
        val metaData: MetaData2
    ) {
        override fun toString(): String = "SecondaryMetum(__typename=$typename, metaData=$metaData)"
    }

    data class TertiaryMeta(
        val typename: String,
        val metaData: MetaData2
    ) {
        override fun toString(): String = "TertiaryMetum(__typename=$typename, metaData=$metaData)"
    }

    // As with Image2, the nested name would shadow the top-level ActionItem2, so the property type
    // is fully qualified.
    data class ActionItem2(
        val typename: String,
        val actionItem: app.graphql.ActionItem2
    ) {
        override fun toString(): String = "ActionItem(__typename=$typename, actionItem=$actionItem)"
    }
}
