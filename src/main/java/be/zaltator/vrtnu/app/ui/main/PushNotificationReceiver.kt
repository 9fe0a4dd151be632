/*
 * Turns a push notification broadcast into a snackbar request by reading title, description,
 * deeplink and job id extras and passing them to the injected MainViewModel as a
 * ShowSnackBarWithJobId intent.
 */
package be.zaltator.vrtnu.app.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PushNotificationReceiver(private val mainViewModel: MainViewModel) : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    val pushTitle = intent?.extras?.getString("pushTitle")
    val pushDescription = intent?.extras?.getString("pushDescription")
    // A missing extra is still placed in the text, so an absent pushTitle gives "null, Episode".
    val pushMessage = "$pushTitle, $pushDescription"
    val pushDeeplinkUrl = intent?.extras?.getString("pushDeeplink")
    val pushNotificationAnalyticsJobId = intent?.extras?.getString("pushJobId")

    mainViewModel.sendIntent(MainIntent.ShowSnackBarWithJobId(pushMessage, pushDeeplinkUrl, pushNotificationAnalyticsJobId))
  }
}
