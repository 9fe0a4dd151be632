package androidx.media3.session

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.common.GlobalActions
import app.common.PendingAction
import app.common.handleError
import app.playback2.PlaybackController
import app.profile.handleLoginResult
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.app.ui.main.MainActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException

class f2_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) :
    e6.m_2.a_2,
    t3_2.a_2,
    Continuation<Any?, Any?>, g.a_2, MediaCodecUtil.e_2 {


    /**
     * a selects the listener call. The last branch forwards the event only when the listener is a
     * PlaybackListener, and otherwise ignores it.
     */
    override fun invoke(listener: Any?) {
        when (a) {
            0 -> {
                (listener as b6.a0_2.c_2).F((b as u8_2).E)
            }

            1 -> {
                val state = (b as MediaControllerImplLegacy.c_2).a
                (listener as b6.a0_2.c_2).T(
                    state.r,
                    state.s
                )
            }

            else -> (listener as l6.b_2).also {
                val eventTime = b as l6.b_2.a_2
                if (it is PlaybackController.PlaybackListener) {
                    it.onReleased(eventTime)
                }
            }
        }

    }

    override fun b(o: Any?) {
        val result = o as ActivityResult
        val settingsRepository = b as MainActivity

        // A result other than RESULT_OK only clears the pending link action, and no error is
        // reported.
        if (result.a == RESULT_OK) {
            val loginResult =
                result.b?.getParcelableExtra<Result>(
                    RESULT_KEY
                )
            if (loginResult is Result.LoginComplete) {
                settingsRepository.handleLoginResult(
                    loginResult,
                    settingsRepository.appConfig.value
                )
            } else {
                (settingsRepository.settingsRepository.value as GlobalActions).handleIntent(
                    PendingAction.ClearPendingLinkAction
                )
                // An OK result without LoginComplete clears the pending link first, then reports
                // the failure.
                handleError(
                    settingsRepository,
                    Throwable("Login failed from profile screen")
                )
            }
        } else {
            (settingsRepository.settingsRepository.value as GlobalActions).handleIntent(
                PendingAction.ClearPendingLinkAction
            )
        }
    }

    /**
     * Returns 1 only when the codec's type equals format.n or the alternative type from
     * MediaCodecUtil.b, and c(format, false) accepts the format; otherwise 0.
     */
    override fun c(obj: Any): Int {
        val capabilities = obj as androidx.media3.exoplayer.mediacodec.e_2
        val format = b as androidx.media3.common.a_2
        val isFormatSupported =
            capabilities.b == format.n || capabilities.b == MediaCodecUtil.b(format)
        return if (isFormatSupported && capabilities.c(format, false)) {
            1
        } else {
            0
        }
    }

    override fun f(obj: y2_2) {
        // A second connection result releases the controller and returns, leaving the first
        // result's fields unchanged.
        if (obj.z != null) {
            e6.n_2.d(
                "MCImplBase",
                "Cannot be notified about the connection result many times. Probably a bug or"
                        + " malicious app."
            )
            obj.X0().release()
            return
        }
        (b as h_2).apply {
            // Order matters: u is derived from s and t, and q from p, r and u, so those must be
            // assigned first.
            obj.z = c
            obj.r = e
            obj.s = f
            obj.t = g
            val commands = y2_2.R0(obj.s, obj.t)
            obj.u = commands
            obj.p = k
            obj.q = b_2.a(obj.p, obj.r, commands)
            obj.o = j

            try {
                // If linkToDeath throws, the controller is released and l and a1() are skipped.
                // The fields above stay assigned.
                c.asBinder().linkToDeath(obj.g, 0)
            } catch (e: RemoteException) {
                obj.X0().release()
                return
            }
            val previous = obj.e
            obj.l = k9_2(previous.a.a(), a, b, previous.a.l(), c, h)

            obj.X0().a1()
        }

    }

    companion object {
        private const val RESULT_KEY = "result"
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException failure as is; a null bundle becomes
        // SERVICE_NOT_AVAILABLE.
        val bundle: Bundle = task.getResult(
            IOException::class.java
        ) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")

        // The checks run in order: registration_id, then unregistered, then error. "RST" maps to
        // INSTANCE_ID_RESET, and any other error string becomes the message. With none of them,
        // the full bundle is logged and SERVICE_NOT_AVAILABLE is thrown.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }
}
