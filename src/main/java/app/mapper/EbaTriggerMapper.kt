/*
 * Turns tracking data into a list of impression and click triggers. Each trigger carries the
 * shared base data together with its own trigger data and template id.
 */
package app.mapper

import app.graphql.EbaTrackingData
import be.zaltator.vrtnu.data.models.EbaTrigger

fun EbaTrackingData.toEbaTriggers(): ArrayList<EbaTrigger>? {
    // Gives null when perTrigger is null and an empty list when it is empty; null entries and
    // triggers other than "impression" or "click" are dropped.
    return this.perTrigger?.let {
        ArrayList(
            this.perTrigger.mapNotNull { perTrigger ->
                when (perTrigger?.trigger) {
                    "impression" -> EbaTrigger.Impression(
                        baseData = this.data,
                        triggerData = perTrigger.data,
                        templateId = perTrigger.template?.id,
                    )

                    "click" -> EbaTrigger.Click(
                        baseData = this.data,
                        triggerData = perTrigger.data,
                        templateId = perTrigger.template?.id,
                    )

                    else -> null
                }
            },
        )
    }
}
