/*
 * Implements three callback interfaces, and each method casts b to its own type. The Boolean
 * callback closes a notification onboarding screen, enabling notifications in settings only when
 * granted but marking onboarding done in every case.
 */
package androidx.media3.session

import android.content.Context

import androidx.media3.common.PlaybackException

import app.common.ApplicationBinding
import be.zaltator.vrtnu.onboarding.OnboardingNotificationsActivity
import app.settings.SettingsIntent
import app.settings.SettingsViewModel

public class i2_2(public val b: Any?, public val a: Int) : e6.m_2.a_2<b6.a0_2.c_2>, h6_2.g_2, g.a_2<Boolean> {
    override fun b(result: Boolean) {
        val granted = result
        val activity = b as OnboardingNotificationsActivity
        if (granted) {
            val notificationsViewModel = activity.viewModel as SettingsViewModel
            notificationsViewModel.onIntent(SettingsIntent.UpdateNotification(true, activity))
        }
        // The onboarding flag is set whether or not permission was granted, and only then is the
        // activity finished.
        val settings: Context = activity.applicationContext
        (settings as ApplicationBinding).setNotificationOnboardingDone(true)
        activity.finish()
    }
    override fun e(holder: g5_2.e_2) {
        (b as h6_2).g.s.E()
    }
    override operator fun invoke(instance: b6.a0_2.c_2) {
        // Values 0 and 1 pick their own call, and any other value of a takes the last one.
        when (a) {
            0 -> instance.G((b as u8_2).w)
            1 -> instance.n0(b as PlaybackException)
            else -> instance.i0((b as k6.l0_2).f)
        }
    }
}
