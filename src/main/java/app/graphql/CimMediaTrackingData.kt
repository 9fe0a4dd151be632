package app.graphql

/**
 * All three override fields are nullable, so each may be absent independently of the others.
 */
data class CimMediaTrackingData(val channelNameOverride: String?, val mediaReferenceOverride: String?, val titleOverride: String?) : qh.c0.a_2
