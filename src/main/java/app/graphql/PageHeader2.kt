/*
 * Holds a page header's data, where objectId is the only required top-level field. Each nested
 * class pairs the GraphQL __typename with a shared fragment type such as MediaImage, MetaData, Tag
 * or ClickableActionItem.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0
import app.components.ContentType

data class PageHeader(
    val objectId: String,
    val contentType: ContentType?,
    val title: String?,
    val image: Image?,
    val primaryMeta: List<PrimaryMetum>?,
    val secondaryMeta: List<SecondaryMetum>?,
    val tags: List<Tag>?,
    val actionItems: List<ActionItem>?
) : c0.Data {
    /**
     * Its tag field names app.graphql.Tag in full because this nested Tag class shadows that name.
     */
    data class Tag (
        val __typename: String,
        val tag: app.graphql.Tag
    )
    data class ActionItem (
        val __typename: String,
        val actionItem: ClickableActionItem

    )
    data class Image (
        val __typename: String,
        val image: MediaImage
    )
    data class PrimaryMetum (
        val __typename: String,
        val metaData: MetaData

    )
    data class SecondaryMetum (
        val __typename: String,
        val metaData: MetaData

    )
}
