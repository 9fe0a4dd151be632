/*
 * Groups several unrelated callbacks in one class: b is the object each callback casts to, and a
 * picks the branch of invoke. The callbacks cover a scaling of l against k7.w_2, an activity
 * result from login, a remote session call, a dependency-container factory and listener
 * notifications.
 */
package androidx.media3.session

import ads.AdTracker
import android.content.Context
import android.os.RemoteException
import androidx.activity.result.ActivityResult
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.profile.ProfileActivity
import errors.ErrorReporter
import java.util.concurrent.Executor
import loginflow.LoginCompleteHandler

class c1_2(o: Any?, i: Int) : y2_2.c_2, e6.m_2.a_2, h6_2.g_2, androidx.media3.exoplayer.k_2.a_2, k7.e_2.d_2, g.a_2,
    dp.e_2 {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun a(l: Long): Long {
        val streamInfo = b as k7.w_2
        // Multiplies before dividing to keep precision; e.g. l = 2,500,000 with e = 100 gives 250,
        // which is then passed to k with the bounds 0 and j − 1.
        return e6.k0_2.k(l * streamInfo.e / 1000000L, 0L, streamInfo.j - 1L)
    }

    override fun b(o: Any?) {
        val result = o as ActivityResult
        // -1 is Activity.RESULT_OK, so any other result code is ignored, while an OK result
        // without a LoginComplete extra is reported as a failed login.
        if (result.resultCode == -1) {
            val data = result.data
            val parcelableExtra: Result? = if (data != null) {
                data.getParcelableExtra<Result>("result")
            } else {
                null
            }
            val profileActivity = b as ProfileActivity
            if (parcelableExtra is Result.LoginComplete) {
                LoginCompleteHandler.handle(profileActivity, parcelableExtra, profileActivity.accountService.value)
            } else {
                ErrorReporter.report(profileActivity, Throwable("Login failed from profile screen"))
            }
        }
    }

    @Throws(RemoteException::class)
    override fun c(session: p_2, i: Int) {
        session.V((b as y2_2).c, i)
    }

    override fun d(container: dp.s_2): Any {
        return zp.e_2(
            container.a(Context::class.java),
            container.a(yo.e_2::class.java).d(),
            container.e(dp.r_2.a(zp.f_2::class.java)),
            container.b(kq.f_2::class.java),
            container.c(b as dp.r_2?) as Executor?
        )
    }

    override fun e(controllerInfo: g5_2.e_2?) {
        (b as h6_2).g.s.D0()
    }

    override fun invoke(o: Any?) {
        // Branch 1 passes u8_2.i to O and branch 3 notifies only AdTracker listeners; any other
        // value sends playbackInfo.g to both D and G.
        when (a) {
            1 -> (o as b6.a0_2.c_2).O((b as u8_2).i)
            3 -> {
                val listener = o as l6.b_2
                val eventTime = b as l6.b_2.a_2
                if (listener is AdTracker.Listener) {
                    listener.onAdBreakEnded(eventTime)
                }
            }
            else -> {
                val listener = o as b6.a0_2.c_2
                val playbackInfo = b as k6.l0_2
                listener.D(playbackInfo.g)
                listener.G(playbackInfo.g)
            }
        }
    }
}
