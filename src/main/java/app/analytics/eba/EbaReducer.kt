/*
 * Declares the state and action types for an abstract MviViewModel that tracks analytics triggers.
 * State holds the latest trigger, the tracker data and a per-category map of string sets. The
 * actions cover trigger, static-page, push-arrival, push-open and screen tracking, plus clearing
 * one filter category.
 */
package app.analytics.eba

import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import be.zaltator.vrtnu.data.models.analytics.TriggerFilterCategory

import mvi.MviViewModel

abstract class EbaReducer : MviViewModel<EbaReducer.State, EbaReducer.Action2, Any> {

    /**
     * triggerFilterMap is mutable, so copy() shares the same map instance, and changes through one
     * State are visible through its copies.
     */
    data class State(
        val latestAnalyticsTrigger: EbaTrigger?,
        val ebaTrackerData: EbaTrackerData,
        val triggerFilterMap: MutableMap<TriggerFilterCategory, MutableSet<String>>
    )

    sealed class Action2 {
      data class TrackEba(
            val trigger: EbaTrigger?,
            val contexts: List<String>?
        )  : Action2()


      data class TrackStaticEba(val staticPageId: StaticPageIds) : Action2()

        /**
         * This action carries a TriggerFilterCategory, the same key type used by triggerFilterMap
         * and ResetFilter.
         */
        data class TrackSingleTriggerEba(
            val trigger: EbaTrigger.Impression,
            val category: TriggerFilterCategory,
            val contexts: List<String>?
        ) : Action2()

        data class ResetFilter(val category: TriggerFilterCategory) : Action2()

        data class TrackGemiusScreen(val screenName: String) : Action2()

      data class TrackPushArrivalEba(val jobId: String, val deeplink: String?) : Action2()


      data class TrackPushOpenEba( val jobId: String, val deeplink: String?) : Action2()
    }
}
