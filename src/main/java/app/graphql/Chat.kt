package app.graphql

/**
 * chatId and chatUrl are required, while title, expires and trackingData may be null.
 */
data class Chat(
    val title: String?, 
    val chatId: String, 
    val chatUrl: String, 
    val expires: Any?, 
    val trackingData: TrackingData?
) : qh.c0.a_2 {

    data class TrackingData(val __typename: String, val ebaTrackingData: EbaTrackingData)
}
