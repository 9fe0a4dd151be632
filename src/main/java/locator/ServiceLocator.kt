package locator

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * What the messaging service needs from the app around it: the notification manager, and whether
 * the app is on screen (then a push shows in the app instead of as a system notification).
 */
class ServiceLocator private constructor(context: Context) {

    val appContext: Context = context.applicationContext

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(appContext)

    /** True while one of the app's activities is started. */
    fun isAppInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        @Volatile
        private var instance: ServiceLocator? = null

        fun getInstance(context: Context): ServiceLocator =
            instance ?: synchronized(this) {
                instance ?: ServiceLocator(context).also { instance = it }
            }
    }
}
