package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

/**
 * Only __typename and mediaPlayerBrand are non-null; every other field, including both meta lists,
 * may be null.
 */
data class MediaPlayerMetadata(
    val __typename: String,
    val maxAge: Int?,
    val title: String?,
    val subtitle: String?,
    val image: Image?,
    val primaryMeta: List<PrimaryMetum>?,
    val secondaryMeta: List<SecondaryMetum>?,
    val mediaPlayerBrand: Brand
) : c0.Data {
    data class Image(
        val templateUrl: String?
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
