package services

import analytics.EbaProviderImpl
import app.tracking.Event
import be.zaltator.eba.schemas.Push
import be.zaltator.eba.schemas.PushArrival
import be.zaltator.eba.schemas.PushOpen
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment
import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceEvent

/**
 * The analytics services AnalyticsTracker reports to: EBA events through the app's EBA tracker,
 * and screen views to Gemius.
 */
class PasswordResetBinding(
    private val application: MainApplication,
    private val ebaProvider: EbaProviderImpl
) {

    /** Tells Gemius which app reports. */
    fun initialize(prod: Environment.Prod, applicationId: String, appVersion: String) {
        Config.setAppInfo(applicationId, appVersion)
    }

    fun trackEvent(event: Event, contexts: List<Event>) {
        ebaProvider.eba.send(event, contexts)
    }

    fun trackGemiusScreen(screenName: String) {
        AudienceEvent(application).apply {
            addExtraParameter("screen", screenName)
        }.sendEvent()
    }

    /** A push message arrived; the job id identifies the push. */
    fun trackPushArrival(jobId: String, deeplink: String?) {
        ebaProvider.eba.send(PushArrival(), listOf(Push(jobId)))
    }

    /** A push message was opened; the job id identifies the push. */
    fun trackPushOpen(jobId: String, deeplink: String?) {
        ebaProvider.eba.send(PushOpen(), listOf(Push(jobId)))
    }
}
