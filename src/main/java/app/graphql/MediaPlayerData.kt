package app.graphql

import com.apollographql.apollo.api.Fragment

/**
 * The `mediaPlayer` fragment (on MediaPlayer) as the player pages of OnePlayerData hold it and
 * DispatchFunction, OnePlayerMappers and TokenResolver read it: the player's titles and image, its
 * modes (streams, with tracking and the token to resolve), classification, meta data, progress and
 * (from the same object) the mediaPlayerBrand fragment. __typename, modes and classification are
 * required; the rest may be null.
 */
data class MediaPlayerData(
    val typeName: String,
    val maxAge: Int?,
    val title: String?,
    val subtitle: String?,
    val modes: List<Mode>,
    val image: Image2?,
    val classification: List<Classification>,
    val primaryMeta: List<PrimaryMeta>?,
    val secondaryMeta: List<SecondaryMeta>?,
    val progress: Progress2?,
    val mediaPlayerBrand: MediaPlayerBrand,
) : Fragment.Data {
    /** One playable mode (stream) of the player; label, active and token are required. */
    data class Mode(
        val typeName: String,
        val active: Boolean,
        val label: String,
        val streamId: String?,
        val adsUrl: String?,
        val mediaTrackingData: MediaTrackingData?,
        val cimMediaTrackingData: CimMediaTrackingDataRef?,
        val token: Token2,
    )

    /** mediaTrackingData { __typename ...ebaTrackingData } */
    data class MediaTrackingData(
        val typeName: String,
        val ebaTrackingData: EbaTrackingData,
    )

    /** cimMediaTrackingData { __typename ...cimMediaTrackingData } */
    data class CimMediaTrackingDataRef(
        val typeName: String,
        val cimMediaTrackingData: CimMediaTrackingData,
    )

    /** token { placeholder value }: the placeholder of the link template and its value. */
    data class Token2(
        val placeholder: String,
        val value: String,
    )

    /** image { templateUrl } */
    data class Image2(
        val templateUrl: String?,
    )

    /** classification { iconName description }: typeName holds the icon name. */
    data class Classification(
        val typeName: String,
        val description: String,
    )

    /** primaryMeta { __typename ...metaData } */
    data class PrimaryMeta(
        val typeName: String,
        val metaData: MetaData,
    )

    /** secondaryMeta { __typename ...metaData } */
    data class SecondaryMeta(
        val typeName: String,
        val metaData: MetaData,
    )

    /** progress { __typename ...progress } */
    data class Progress2(
        val typeName: String,
        val progress: ProgressInfo,
    )
}
