/*
 * Handles push traffic. Incoming intents are checked for job and deeplink extras to report push
 * arrival. Received messages are passed to a lifecycle helper on the main thread, and a new token
 * triggers re-registration. The helper is built in onCreate, before any message is delivered,
 * while the other dependencies are resolved from Koin lazily on first use.
 */
package be.zaltator.vrtnu.common.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.analytics.util.AnalyticsTracker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import lifecycle.LifecycleHelper
import logging.Logger
import org.koin.android.ext.android.inject
import push.PushRegistrar
import session.SessionManager

class FirebaseMessageServiceImpl : FirebaseMessagingService() {

    private lateinit var lifecycleHelper: LifecycleHelper
    private val loginRepository: PushRegistrar by inject()
    private val sessionRepository: SessionManager by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleHelper = LifecycleHelper.from(this)
    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // Either extra may be absent, so arrival is tracked only when a job id exists, but
            // both values are logged even when null.
            val jobId = intent.extras?.getString("jobId")
            val deeplink = intent.extras?.getString("deeplink")
            if (jobId != null) {
                analyticsTracker.trackPushArrivalEba(jobId, deeplink)
            }
            Logger.log("handleIntent: jobId=$jobId || deeplink=$deeplink")
        }
        // Runs for every intent, including null, after tracking, so the base service still does
        // its own handling.
        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // The message is handled on the main thread
        Handler(Looper.getMainLooper()).post {
            lifecycleHelper.handle(this, message)
        }
    }

    override fun onNewToken(token: String) {
        // Re-registers for push with the current login state
        runBlocking {
            // The service thread waits here until login restore and registration finish, and
            // registration is told whether the restore produced a completed login.
            loginRepository.register(sessionRepository.restoreLogin(true) is Result.LoginComplete)
        }
    }
}
