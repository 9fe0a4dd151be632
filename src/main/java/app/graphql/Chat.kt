/*
 * Holds a chat fragment: a required id and URL, an optional title, an untyped expiry value and
 * optional tracking data.
 */
package app.graphql

import com.apollographql.apollo.api.*
data class Chat(
    val title: String?, 
    val chatId: String, 
    val chatUrl: String, 
    val expires: Any?, 
    val trackingData: TrackingData?
) : com.apollographql.apollo.api.Fragment.Data {

    data class TrackingData(val __typename: String, val ebaTrackingData: EbaTrackingData)
}
