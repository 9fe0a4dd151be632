/*
 * Fetches the FCM token, stores it in preferences, picks push topics from the user's state and
 * marketing setting, and registers both through RegisterPushTokenAction. A registration that does
 * not succeed is handed to RegisterWorker. TopicsCollector is also used by RegisterWorkerRepo, so
 * both paths choose topics the same way.
 */
package push

import app.account.AccountRepository
import app.api.apiGet
import logging.Logger
import app.prefs.UserPreferences
import app.repository.ConfigRepository
import app.repository.PushServices
import app.repository.RegisterPushTokenAction
import be.zaltator.vrtnu.common.pushnotifications.RegisterWorker
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FCMToken
import be.zaltator.vrtnu.data.models.PushRegistrationData
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class RegisterPushHelper internal constructor(
    private val firebaseMessaging: FirebaseMessaging,
    private val registrationApi: PushServices,
    private val authRepo: AccountRepository,
    private val topicsApi: ConfigRepository,
    private val preferences: UserPreferences
) {

    suspend fun registerPushToken(isLoggedIn: Boolean) {
        // No active user counts as anonymous, which yields no topics even when isLoggedIn is true.
        val isAnonymous = authRepo.getActiveUser() == null

        try {
            val fcmToken = firebaseMessaging.token.await()
            preferences.preferences.edit().putString("fcm_token", fcmToken).apply()

            val topics = TopicsCollector.getTopics(isLoggedIn, isAnonymous, topicsApi)

            val data = PushRegistrationData(
                pushTokens = FCMToken(fcmToken),
                topics = topics
            )

            val result = apiGet(
                RegisterPushTokenAction(
                primary = isLoggedIn,
                services = registrationApi,
                registrationData = data)::invoke
            )
            // A registration that did not go through is left to RegisterWorker, which sends the
            // token stored above again once it can.
            if (result !is ApiResponse.Success) RegisterWorker.enqueue()
        } catch (exc: Exception) {
            // Any exception, whether from the token fetch, the topic lookup or the call, is only
            // logged, and no retry is queued on this path.
            Logger.log("Fetching FCM registration token failed, exc: $exc")
        }
    }

    companion object TopicsCollector {
        suspend fun getTopics(isLoggedIn: Boolean, isAnonymous: Boolean, topicsApi: ConfigRepository): List<String> {
            // Example: logged in with an active user and marketing pushes enabled gives one topic,
            // and every other combination gives an empty list.
            if (isAnonymous || !isLoggedIn) return listOf()

            return if (topicsApi.getUserMarketingPushSetting()) {
                listOf("meldingenOpMaat")
            } else {
                listOf()
            }
        }
    }
}
