/*
 * Receives Firebase Cloud Messaging events. Each non-null incoming intent with a jobId extra
 * records a push-arrival event through the injected AnalyticsTracker. Received messages are turned
 * into notifications on the main thread. A new token triggers push registration that depends on
 * whether the account is logged in.
 */
package be.zaltator.vrtnu.common.pushnotifications

import app.account.AccountRepository
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.analytics.eba.EbaReducer
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import logging.Logger
import org.koin.android.ext.android.inject
import push.RegisterPushHelper

class FirebaseMessageServiceImpl : FirebaseMessagingService() {

    /**
     * Assigned in onCreate, so reading it before the service is created throws for an
     * uninitialized lateinit property.
     */
    lateinit var serviceLocator: ServiceLocator
    private val pushRepository by inject<RegisterPushHelper>()
    private val notificationSettings by inject<AccountRepository>()
    private val deepLinkRouter by inject<AnalyticsTracker>()

    override fun onCreate() {
        super.onCreate()
        serviceLocator = ServiceLocator.getInstance(this)
    }

    /**
     * The arrival is tracked and logged before super.handleIntent, which passes the intent on to
     * the normal message handling.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            val jobId = intent.extras?.getString("jobId")
            val deepLink = intent.extras?.getString("deeplink")

            // Only record when the jobId exists
            if (jobId != null) {
                deepLinkRouter.sendIntent(EbaReducer.Action2.TrackPushArrivalEba(jobId, deepLink))
            }
            Logger.log("handleIntent: jobId=$jobId || deeplink=$deepLink")
        }

        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // CreatePushNotification is posted as a Runnable to the main looper because Firebase calls
        // onMessageReceived off the main thread.
        Handler(Looper.getMainLooper()).post(CreatePushNotification(message, this))
    }

    override fun onNewToken(token: String) {
        runBlocking {
            // runBlocking holds this callback's thread until registration with the current login
            // state completes.
            pushRepository.registerPushToken(notificationSettings.isLoggedIn())
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
