/*
 * Shows the startup notification passed in the notificationInput extra. When the user opens the
 * app from it, the chosen link is stored as a pending action and MainActivity starts in a fresh
 * task, marked as coming from this screen.
 */
package be.zaltator.vrtnu.app.ui.startup

import android.content.Intent
import android.os.Bundle
import app.common.GlobalActions
import app.common.PendingAction
import app.main.MainActivity2
import notification.StartupNotificationContent
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.StartupNotification
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.get

class StartupNotificationActivity : MainActivity2() {

  private val trackerLazy: GlobalActions by lazy(SYNCHRONIZED) {
    get<GlobalActions>()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    applyContent(true) {
      // Without the extra, the lambda yields null and no notification content is built.
      intent.getParcelableExtra<StartupNotification>("notificationInput")?.let {
        StartupNotificationContent(
          notification = it,
          onOpenApplicationClicked = { link -> continueInApp(link) }
        )
      }
    }
  }

  private fun continueInApp(link: Action.Link) {
    trackerLazy.handleIntent(PendingAction.StorePendingLinkAction(action = link))

    val startIntent = Intent(
      applicationContext,
      MainActivity::class.java
    ).apply {
      putExtra("redirected_from_startup_notification", true)
    }
    // Using CLEAR_TASK together with NEW_TASK removes the task's existing activities, this one
    // included, before MainActivity starts.
    startActivity(
      startIntent
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
  }
}
