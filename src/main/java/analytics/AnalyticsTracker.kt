/*
 * Routes analytics actions to one tracking binding and keeps the state that decides whether an
 * event is sent. sendIntent launches each action as its own coroutine on an IO scope. Screen and
 * push actions go straight to the binding. Event actions pass through trackTrigger, which skips
 * repeated triggers, expands a template into a primary event plus secondary events, merges in the
 * persisted page context and sends them. The state flow holds the last trigger, per-category sets
 * of keys already tracked, and the tracker data. trackImpression builds the same event list but
 * does not send it.
 */
package analytics

import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.Environment
import app.analytics.eba.EbaReducer
import app.analytics.eba.EbaReducer.Action2
import app.analytics.eba.EbaReducer.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import services.PasswordResetBinding
import timber.log.Timber
import app.tracking.Event

internal class AnalyticsTracker(
    options: AnalyticsOptions,
    prod: Environment.Prod,
    application: MainApplication,
    ebaProvider: EbaProviderImpl,
) : EbaReducer() {
    private val service = PasswordResetBinding(application, ebaProvider)
    /**
     * SupervisorJob keeps one failing intent from cancelling the scope or the other intents, and
     * the IO dispatcher keeps tracking calls off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * triggerFilterMap and its sets are changed in place rather than through update, so every
     * access to them is wrapped in synchronized on this tracker.
     */
    private val stateFlow = MutableStateFlow(
        State(
            latestAnalyticsTrigger = null,
            triggerFilterMap = mutableMapOf(),
            ebaTrackerData = ebaProvider.ebaTrackerData,
        )
    )
    private val state = stateFlow.asStateFlow()

    init {
        MutableSharedFlow<Unit>()
        // The binding is initialized once here with the environment, application id and version,
        // before sendIntent can reach it.
        service.initialize(prod, options.applicationId, options.appVersion)
    }

    /**
     * Each call returns its own Job, so intents may run at the same time and in any order relative
     * to one another.
     */
    override fun sendIntent(intent: Action2): Job = scope.launch {

        when (intent) {
            is Action2.TrackGemiusScreen -> {
                service.trackGemiusScreen(intent.screenName)
            }

            is Action2.TrackEba -> {
                val trigger = intent.trigger
                val context = intent.contexts?.toTypedArray() ?: emptyArray()
                trackTrigger(trigger, *context)
            }

            is Action2.TrackSingleTriggerEba -> {

                val trigger = intent.trigger
                val category = intent.category
                val context = intent.contexts?.toTypedArray() ?: emptyArray()

                // The dedup key is baseData followed by the contexts joined with ", ". For
                // example, "x" with contexts [a, b] gives "xa, b". A trigger without baseData is
                // dropped.
                val triggerKey = trigger.baseData?.let { it + context.joinToString() } ?: return@launch

                // The check and the add must happen as one step, or two coroutines with the same
                // key could both track it.
                synchronized(this@AnalyticsTracker) {
                    val generalTriggers = stateFlow.value.triggerFilterMap.getOrPut(category) { mutableSetOf() }

                    // A key is tracked only once per category until a ResetFilter for that
                    // category clears its set.
                    if (generalTriggers.contains(triggerKey).not()) {
                        trackTrigger(trigger, *context)
                        generalTriggers.add(triggerKey)
                    } else {
                        Timber.d("TriggerFilterList already contains trigger, will not track: $trigger")
                    }
                }
            }

            is Action2.TrackStaticEba -> {
                val staticPageId = intent.staticPageId
                trackTrigger(
                    EbaTrigger.Impression(null, null, staticPageId.templateId)
                )
            }

            is Action2.TrackPushArrivalEba -> {
                val jobId = intent.jobId
                val deeplink = intent.deeplink
                service.trackPushArrival(jobId, deeplink)
            }

            is Action2.TrackPushOpenEba -> {
                val jobId = intent.jobId
                val deeplink = intent.deeplink
                service.trackPushOpen(jobId, deeplink)
            }

            is Action2.ResetFilter -> {
                val category = intent.category
                // An unknown category is a no-op. Clearing the set lets its keys be tracked again.
                synchronized(this@AnalyticsTracker) { stateFlow.value.triggerFilterMap[category]?.clear() }
            }
        }
    }

    /**
     * One trigger at a time: intents run in parallel, and a page's impression is sent both when it
     * is shown and on resume, which come together; the second must see the first as the latest.
     */
    @Synchronized
    fun trackTrigger(trigger: EbaTrigger?, vararg context: String) {
        Timber.d("Eba Track: trigger $trigger")

        // A trigger equal to the latest one is skipped, so the same trigger sent twice in a row
        // produces one event.
        if (state.value.latestAnalyticsTrigger == trigger || trigger == null) {
            Timber.d("Eba Track: invalid trigger $trigger")
            return
        }

        val templateId = trigger.templateId
        // A trigger without a template id sends nothing but still becomes the latest trigger
        // below.
        if (templateId != null) {
            val ebaTrackerData = stateFlow.value.ebaTrackerData
            val result = ebaTrackerData.parseTemplate(templateId, *context, trigger.baseData, trigger.triggerData)
            if (result != null) {
                val (primaryEvent, secondaryEvents) = result
                // Returning here skips the latest-trigger update, so the same trigger is not
                // blocked on its next call.
                if (primaryEvent == null) return

                // A secondary event whose schema name (iglu:vendor/NAME/...) starts with "context_page" replaces the persisted
                // page. Without one, the last persisted page is appended. For example, [a,
                // context_page_x] is stored and sent as is, then a later [b] is sent as [b,
                // context_page_x].
                val combinedEvents = secondaryEvents.find { it.schema.substringAfter('/').startsWith("context_page") }
                    ?.let { pageEvent ->
                        ebaTrackerData.persistPage = listOf(pageEvent)
                        secondaryEvents
                    }
                    ?: (secondaryEvents + ebaTrackerData.persistPage.orEmpty())

                service.trackEvent(primaryEvent, combinedEvents)
            }
        }

        // Update latest analytics trigger
        this.stateFlow.update {
            // Arguments are positional (trigger, tracker data, filter map), unlike the named order
            // used when the state is first built.
            State(trigger, it.ebaTrackerData, it.triggerFilterMap)
        }
    }
  
    /**
     * Builds the same combined secondary events as trackTrigger but discards the primary event and
     * sends nothing. It still overwrites persistPage when a page event is present. Returns null
     * for a null impression, a missing template id or a failed parse.
     */
    fun trackImpression(impression: EbaTrigger.Impression?, vararg context: String): List<Event>? {
        if (impression == null) {
            return null
        }

        val templateId = impression.templateId
        if (templateId != null) {
            val ebaTrackerData = stateFlow.value.ebaTrackerData
            val result = ebaTrackerData.parseTemplate(templateId, *context, impression.baseData, impression.triggerData)
            if (result != null) {
                val (_, secondaryEvents) = result

                val combinedEvents = secondaryEvents.find { it.schema.substringAfter('/').startsWith("context_page") }
                    ?.let { pageEvent ->
                        ebaTrackerData.persistPage = listOf(pageEvent)
                        secondaryEvents
                    }
                    ?: (secondaryEvents + ebaTrackerData.persistPage.orEmpty())

                return combinedEvents
            }
        }

        return null
    }
}
