/*
 * Holds the result of a media info fragment: mostly nullable fields, with objectId the only
 * required one, plus nested wrappers that each pair a __typename with a data object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class MediaInfo(

	val title: String?,

	val description: String?,

	val image: Image?,

	val trackingData: TrackingData?,

	val expires: Any?,

	val objectId: String,

	val primaryMediaMeta: List<PrimaryMediaMetum>?,

	val secondaryMediaMeta: List<SecondaryMediaMetum>?,

	val mediaActionItems: List<MediaActionItem>?,
) : Fragment.Data {
	data class Image(

		val templateUrl: String?,
	)

	data class TrackingData(

		val __typename: String,

		val ebaTrackingData: EbaTrackingData,
	)

	/**
	 * Primary and secondary metum share one shape, both wrapping MetaData2.
	 */
	data class PrimaryMediaMetum(

		val __typename: String,

		val metaData: MetaData2,
	)

	data class SecondaryMediaMetum(

		val __typename: String,

		val metaData: MetaData2,
	)

	data class MediaActionItem(

		val __typename: String,

		val actionItem: ActionItem2,
	)
}
