package app.graphql

import app.components.ContentType
import com.apollographql.apollo.api.Fragment

/**
 * The `pageHeader` fragment (on PageHeader) as the dynamic page components hold it and
 * PageHeaderMapper reads it: objectId contentType title image primaryMeta secondaryMeta tags
 * actionItems. Only objectId is required; each wrapper pairs the __typename with its fragment.
 */
data class PageHeader2(
    val objectId: String,
    val contentType: ContentType?,
    val title: String?,
    val image: ImageRef?,
    val primaryMeta: List<PrimaryMeta?>?,
    val secondaryMeta: List<SecondaryMeta?>?,
    val tags: List<Tags?>?,
    val actionItems: List<ActionItem2>?,
) : Fragment.Data {
    /** image { __typename ...image } */
    data class ImageRef(
        val __typename: String,
        val image: Image2,
    )

    /** primaryMeta { __typename ...metaData } */
    data class PrimaryMeta(
        val typeName: String,
        val metaData: MetaData,
    )

    /** secondaryMeta { __typename ...metaData } */
    data class SecondaryMeta(
        val typename: String,
        val metaData: MetaData,
    )

    /** tags { __typename ...tag } */
    data class Tags(
        val __typename: String,
        val tag: Tag2,
    )

    /** actionItems { __typename ...actionItem } */
    data class ActionItem2(
        val typename: String,
        val actionItem: app.graphql.ActionItem2,
    )
}
