package app.graphql

import com.apollographql.apollo.api.*
/**
 * All three override fields are nullable, so each may be absent independently of the others.
 */
data class CimMediaTrackingData(val channelNameOverride: String?, val mediaReferenceOverride: String?, val titleOverride: String?) : com.apollographql.apollo.api.Fragment.Data
