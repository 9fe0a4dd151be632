// Stand-in for Firebase Crashlytics' logger (the SDK is not served by the registry): writes to the
// "FirebaseCrashlytics" log tag. Called members only.
package gp

import android.util.Log

class e_2(private val tag: String) {
    /** Debug message. */
    fun b(message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message)
        }
    }

    /** Warning, with an optional cause. */
    fun d(message: String, cause: Throwable?) {
        Log.w(tag, message, cause)
    }

    companion object {
        @JvmField
        val a = e_2("FirebaseCrashlytics")
    }
}
