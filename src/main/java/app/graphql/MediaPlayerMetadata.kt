package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

/**
 * Only typeName (__typename) and mediaPlayerBrand are non-null; every other field, including both meta lists,
 * may be null.
 */
data class MediaPlayerMetadata(
    val typeName: String,
    val maxAge: Int?,
    val title: String?,
    val subtitle: String?,
    val image: ImageTemplate?,
    val primaryMeta: List<PrimaryMeta>?,
    val secondaryMeta: List<SecondaryMeta>?,
    val mediaPlayerBrand: MediaPlayerBrand
) : c0.Data {
    data class ImageTemplate(
        val templateUrl: String?
    )
    data class PrimaryMeta (
        val typeName: String,
        val metaData: MetaData
    )
    data class SecondaryMeta (
        val typeName: String,
        val metaData: MetaData
    )
}
