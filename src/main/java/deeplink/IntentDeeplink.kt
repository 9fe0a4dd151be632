package deeplink

import android.content.Intent
import androidx.core.content.edit
import app.prefs.UserPreferences

/**
 * The link this intent opens the app on, or null: the "deeplink" extra of a tapped push
 * notification, else the URL of a VIEW intent (an app link). A push's "jobId" is kept in
 * [preferences] under notifications_job_id, so the opening can be tracked against that push.
 */
fun Intent.extractDeeplink(preferences: UserPreferences): String? {
    val extras = extras
    val jobId = extras?.getString("jobId")
    if (jobId != null) {
        preferences.preferences.edit { putString("notifications_job_id", jobId) }
    }
    val pushDeeplink = extras?.getString("deeplink")
    if (!pushDeeplink.isNullOrEmpty()) return pushDeeplink

    return if (action == Intent.ACTION_VIEW) dataString else null
}
