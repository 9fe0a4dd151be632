/*
 * Retries registering the device's stored FCM token with the backend as WorkManager background
 * work. enqueue schedules a single uniquely named one-time request that runs only once a network
 * connection exists. doWork reads the token from user preferences and sends it through
 * RegisterWorkerRepo.confirmRegistration. It then maps the reply to a WorkManager success or retry
 * result.
 */
package be.zaltator.vrtnu.common.pushnotifications

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FCMToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.prefs.UserPreferences
import push.RegisterWorkerRepo

class RegisterWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val registerRepository: RegisterWorkerRepo = RegisterWorkerRepo()
    /**
     * Resolved from Koin lazily, on the first storage.value read inside doWork.
     */
    private val storage: Lazy<UserPreferences> = inject()

    /**
     * Runs on Dispatchers.IO because both the preferences read and the registration call may
     * block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Logger.log("doWork(): Starting RegisterWorker")

        // A missing "fcm_token" entry yields null, which ends in a retry rather than a failure, so
        // the work runs again once a token may have been stored.
        val token = storage.value.preferences.getString("fcm_token", null)

        return@withContext if (token == null) {
            Logger.log("FCM token is null, retry later")
            Result.retry()
        } else {
            // Success and Empty both finish the work. NetworkError, Error and a null reply return
            // retry, which makes WorkManager run the worker again after its backoff delay.
            when (val response = registerRepository.confirmRegistration(FCMToken(token))) {
                is ApiResponse.NetworkError,
                is ApiResponse.Error -> {
                    Logger.log("doWork(): Error occurred -> $response")
                    Result.retry()
                }
                is ApiResponse.Empty -> {
                    Logger.log("doWork(): Empty response -> SUCCESS")
                    Result.success()
                }
                // No response at all: tried again later, like an error.
                null -> {
                    Logger.log("doWork(): No response, retry later")
                    Result.retry()
                }
                is ApiResponse.Success -> {
                    Logger.log("doWork(): SUCCESS")
                    Result.success()
                }
            }
        }
    }

    /**
     * The companion is itself a KoinComponent, so enqueue can fetch the Context from Koin without
     * the caller passing one.
     */
    companion object : KoinComponent {
        const val WORK_NAME = "RegisterWorker"

        /**
         * Hands a registration that did not go through to WorkManager: the worker registers the
         * stored token once the device is online, and again under the backoff policy until the
         * service takes it. A newer failure replaces the waiting one.
         */
        fun enqueue() {
            val request = OneTimeWorkRequestBuilder<RegisterWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // WORK_NAME keeps at most one such request queued under that name.
            WorkManager.getInstance(get<Context>()).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
