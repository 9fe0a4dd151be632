/*
 * Sends a given FCM token again with topics derived from the current login state, logs each step
 * and a summary of the attempt, and returns the registration result to the caller. Its
 * dependencies come from Koin and are resolved on first use, under a lock.
 */
package push

import app.account.AccountRepository
import app.api.apiGet
import logging.Logger
import app.repository.ConfigRepository
import app.repository.PushServices
import app.repository.RegisterPushTokenAction
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FCMToken
import be.zaltator.vrtnu.data.models.PushRegistrationData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

class RegisterWorkerRepo():KoinComponent {

    private val registrationApi: PushServices by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PushServices>() }
    private val authApi: ConfigRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { get<ConfigRepository>() }
    private val authRepo: AccountRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AccountRepository>() }

    suspend fun confirmRegistration(fcmToken: FCMToken): ApiResponse<Unit>? {

        Logger.log("confirmRegistration(): fcm token = ${fcmToken.fcm}")
        // Despite its name, this holds the logged-in flag, which is used both for the topics and
        // as primary.
        val username: Boolean = authRepo.isLoggedIn()
        Logger.log("confirmRegistration(): authenticated = $username")

        // Same anonymous check as RegisterPushHelper: with no active user the topic list is empty.
        val isAnonymous = authRepo.getActiveUser() == null

        val topics = RegisterPushHelper.getTopics(username, isAnonymous, authApi)
        Logger.log("confirmRegistration(): topics = $topics")

        val data = PushRegistrationData(
            pushTokens = fcmToken,
            topics = topics
        )

        val result: ApiResponse<Unit>? = apiGet(
            RegisterPushTokenAction(
            primary = username,
            services = registrationApi,
            registrationData = data)::invoke
        )

        if(result is ApiResponse.NetworkError) {
            Logger.log("confirmRegistration(): NetworkError Occurred: ${(result as ApiResponse.NetworkError).throwable}")
        }

        // Only whether the access token is present is logged, not its value.
        val accessToken = authRepo.getAccessToken()
        val debugDump = """
            Last execution: ${Date()}
            FCM Token: ${data.pushTokens.fcm}
            Access token: ${if (accessToken.isNullOrEmpty()) "<absent>" else "<present>"}
            channels: ${data.topics}
            success: ${result is ApiResponse.Success}
        """.trimIndent()

        Logger.log(debugDump)

        // The result is returned unchanged, including null or a failure, so the caller decides
        // whether to retry.
        return result
    }
}
