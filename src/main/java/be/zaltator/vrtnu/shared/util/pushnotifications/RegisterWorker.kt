/*
 * Runs as a WorkManager job that sends the saved FCM token through FcmTokenRepository. doWork runs
 * on the IO dispatcher: it reads the token from preferences, wraps it in FCMToken, sends it, and
 * maps each send outcome to retry or success.
 */
package be.zaltator.vrtnu.shared.util.pushnotifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import be.zaltator.vrtnu.shared.repositories.ddt.FCMToken
import preferences.PreferencesHolder
import results.FcmSendResult
import fcm.FcmTokenRepository
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RegisterWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params), KoinComponent {
    private val fcmTokenRepository = FcmTokenRepository()
    /**
     * Injected lazily through Koin, so it is resolved on first use inside doWork.
     */
    private val preferencesHolder : PreferencesHolder by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Logger.log("doWork(): Starting RegisterWorker")

        // With no token stored yet, the job returns retry so WorkManager schedules another attempt
        // later.
        val token = preferencesHolder.preferences.getString("fcm_token", null)
            ?: return@withContext run {
                Logger.log("FCM token is null, retry later")
                Result.retry()
            }

        val payload = FCMToken(token)

        return@withContext when (val result = fcmTokenRepository.sendToken(payload)) {
            is FcmSendResult.Failure, is FcmSendResult.Error -> {
                Logger.log("doWork(): Error occurred -> $result")
                Result.retry()
            }
            is FcmSendResult.Empty     -> {
                Logger.log("doWork(): Empty response -> SUCCESS")
                Result.success()
            }
            is FcmSendResult.Success   -> {
                Logger.log("doWork(): SUCCESS")
                Result.success()
            }
        }
    }
}
