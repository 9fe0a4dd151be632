/*
 * Handles MainIntent values for MainViewModel. Showing a push snackbar keeps its analytics job id
 * in state, following its link saves that id to preferences and hands the deeplink on, and a share
 * request becomes an effect.
 */
package be.zaltator.vrtnu.app.ui.main

import androidx.core.content.edit
import app.ui.util.DeepLinkHelper
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.sendIntentCoroutine(intent: MainIntent) {
  when (intent) {
    is MainIntent.SnackBarLink -> {
      // The id is written before the state update clears it. In the reverse order, null would be
      // stored.
      preferences.preferences.edit {
        putString("notifications_job_id", state.value.lastPushNotificationAnalyticsJobId)
      }
      state.update {
        it.copy(
          lastPushNotificationAnalyticsJobId = null,
        )
      }
      DeepLinkHelper.setDeeplinkIntentData(data = intent.deeplink)
    }

    is MainIntent.ShowSnackBarWithJobId -> {
      state.update {
        it.copy(
          lastPushNotificationAnalyticsJobId = intent.pushNotificationAnalyticsJobId,
        )
      }
      sendEffect(
        MainEffect.ShowSnackBar(
          message = intent.message,
          deeplink = intent.deeplink,
        ),
      )
    }

    is MainIntent.ShareAction -> {
      sendEffect(MainEffect.Share(intent.shareType))
    }
  }
}
