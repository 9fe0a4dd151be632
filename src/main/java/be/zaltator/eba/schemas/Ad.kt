/*
 * Describes one ad as an Event whose toMap flattens its fields under lowercase keys, with the
 * schema defaulting to the ad context identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Ad(
    val name: String?,
    val id: String,
    val length: Int,
    val type: AdType?,
    val adbreakName: AdBreakName,
    val advertiser: String?,
    val publisher: String?,
    val publishTimestamp: Int?,
    val labels: String?,
    override val schema: String = adContextSchema
) : Event {

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "adname" to name,
            "adid" to id,
            "adlength" to length,
            "adtype" to type?.ebaName,
            "adbreakname" to adbreakName.ebaName,
            "advertiser" to advertiser,
            "publisher" to publisher,
            "publishtimestamp" to publishTimestamp,
            "adlabels" to labels
        )
    }

    companion object {
        private const val adContextSchema = "iglu:be.zaltator/context_ad/jsonschema/1-1-0"
    }
}
