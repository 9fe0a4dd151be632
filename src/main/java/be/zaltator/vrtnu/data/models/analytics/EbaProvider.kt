/*
 * Pairs an EventTracker with the EbaTrackerData its implementers keep alongside it.
 */
package be.zaltator.vrtnu.data.models.analytics

import app.tracking.EventTracker

interface EbaProvider {
    val eba: EventTracker
    val ebaTrackerData: EbaTrackerData
}
