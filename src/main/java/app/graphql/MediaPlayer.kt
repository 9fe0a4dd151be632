package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

/**
 * Fields typed non-null must be present in the response. modes and classification may be empty
 * lists but never null, while primaryMeta, secondaryMeta and progress may be null.
 */
data class MediaPlayer(
  /* The name of the current GraphQL type. */
  val __typename: String,
  val maxAge: Int?,
  val title: String?,
  val subtitle: String?,
  val modes: List<Mode>,
  val image: Image?,
  val classification: List<Classification>,
  val primaryMeta: List<PrimaryMetum>?,
  val secondaryMeta: List<SecondaryMetum>?,
  val progress: Progress?,
  val mediaPlayerBrand: MediaPlayerBrand,
) : Fragment.Data {
  /**
   * Each mode carries its own stream, ads and tracking data. Nothing here requires exactly one
   * mode to have active set.
   */
  data class Mode(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val active: Boolean,
    val label: String,
    val streamId: String?,
    val adsUrl: String?,
    val mediaTrackingData: MediaTrackingData?,
    val cimMediaTrackingData: CimMediaTrackingData?,
    val token: Token,
  )

  data class MediaTrackingData(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val ebaTrackingData: EbaTrackingData,
  )

  data class CimMediaTrackingData(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val cimMediaTrackingData: CimMediaTracking,
  )

  data class Token(
    val placeholder: String,
    val value: String,
  )

  data class Image(
    val templateUrl: String?,
  )

  data class Classification(
    val iconName: String,
    val description: String,
  )

  /**
   * PrimaryMetum and SecondaryMetum have the same shape but stay separate types, one per list.
   */
  data class PrimaryMetum(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val metaData: MetaData,
  )

  data class SecondaryMetum(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val metaData: MetaData,
  )

  data class Progress(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val progress: ProgressInfo,
  )
}
