/*
 * Reuses the two fields b and a for five unrelated callback interfaces, and each method casts b to
 * the type it needs. invoke switches on a to deliver a player or analytics event to a listener.
 * onActivityResult handles a login result. c scores a codec against a format. f applies an
 * accepted connection state to a controller, and then turns a task's Bundle into a token string or
 * an IOException. Only invoke reads a; the others depend solely on b's runtime type.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package androidx.media3.session

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.activity.result.ActivityResultCallback
import app.account.AccountRepository
import org.koin.android.ext.android.get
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
    ListenerSet.Event<Any?>,
    t3_2.a_2,
    Continuation<Any?, Any?>, ActivityResultCallback<ActivityResult>, androidx.media3.exoplayer.mediacodec.ScoreProvider<Any> {


    override fun invoke(listener: Any) {
        when (a) {
            0 -> {
                (listener as Player.Listener).onTrackSelectionParametersChanged((b as PlayerInfo).trackSelectionParameters)
            }

            1 -> {
                val state = (b as LegacyControllerInfo).a
                (listener as Player.Listener).onDeviceVolumeChanged(
                    state.deviceVolume,
                    state.deviceMuted
                )
            }

            else -> (listener as AnalyticsListener).also {
                val eventTime = b as AnalyticsListener.EventTime
                if (it is PlaybackController.PlaybackListener) {
                    it.onReleased(eventTime)
                }
            }
        }

    }

    override fun onActivityResult(o: ActivityResult) {
        val result = o as ActivityResult
        // b must be a MainActivity, and each get call resolves a dependency through its Koin
        // scope.
        val settingsRepository = b as MainActivity

        // A result code other than RESULT_OK only clears the pending link action. An OK result
        // without a LoginComplete extra also reports an error.
        if (result.resultCode == RESULT_OK) {
            val loginResult =
                result.data?.getParcelableExtra<Result>(
                    RESULT_KEY
                )
            if (loginResult is Result.LoginComplete) {
                settingsRepository.handleLoginResult(
                    loginResult,
                    settingsRepository.get<AccountRepository>()
                )
            } else {
                settingsRepository.get<GlobalActions>().handleIntent(
                    PendingAction.ClearPendingLinkAction
                )
                settingsRepository.handleError(
                    Throwable("Login failed from profile screen")
                )
            }
        } else {
            settingsRepository.get<GlobalActions>().handleIntent(
                PendingAction.ClearPendingLinkAction
            )
        }
    }

    override fun c(obj: Any): Int {
        val capabilities = obj as MediaCodecInfo
        val format = b as Format
        // Either the exact sample MIME type or the alternative one from MediaCodecUtil counts as a
        // match, and a null alternative simply fails the second comparison.
        val isFormatSupported =
            capabilities.mimeType == format.sampleMimeType || capabilities.mimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)
        // The score is binary: 1 only when the type matches and the codec says the format is
        // functionally supported, otherwise 0.
        return if (isFormatSupported && capabilities.isFormatFunctionallySupported(format)) {
            1
        } else {
            0
        }
    }

    override fun f(obj: y2_2) {
        // A non-null z means a connection result was already applied. A second result releases the
        // controller instead of overwriting its state.
        if (obj.z != null) {
            Log.w(
                "MCImplBase",
                "Cannot be notified about the connection result many times. Probably a bug or"
                        + " malicious app."
            )
            obj.X0().release()
            return
        }
        (b as ConnectionState).apply {
            obj.z = sessionBinder
            obj.r = sessionCommands
            obj.s = playerCommandsFromSession
            obj.t = playerCommandsFromPlayer
            // u merges the session and player commands through R0. It must be set before q is
            // computed, because q disables custom layout buttons that are unavailable under r and
            // u.
            val commands = y2_2.R0(obj.s, obj.t)
            obj.u = commands
            obj.p = customLayout
            obj.q = CommandButton.copyWithUnavailableButtonsDisabled(obj.p, obj.r, commands)
            obj.o = playerInfo

            // If linkToDeath fails, the controller is released and the method returns before l is
            // set or notifyAccepted runs, while z and the fields above keep their new values.
            try {
                sessionBinder.asBinder().linkToDeath(obj.g, 0)
            } catch (e: RemoteException) {
                obj.X0().release()
                return
            }
            val previous = obj.e
            // The new token keeps the uid and package name of the previous token e. It takes its
            // type, versions, binder and extras from the connection state.
            obj.l = SessionToken(previous.uid, SessionToken.TYPE_SESSION, libraryVersion, sessionInterfaceVersion, previous.packageName, sessionBinder, tokenExtras)

            obj.X0().notifyAccepted()
        }

    }

    companion object {
        private const val RESULT_KEY = "result"
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException from a failed task unchanged, and a null result
        // becomes SERVICE_NOT_AVAILABLE.
        val bundle: Bundle = task.getResult(
            IOException::class.java
        ) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")

        // Keys are checked in the order registration_id, unregistered, then error. For example, a
        // bundle holding only error=RST throws INSTANCE_ID_RESET, one with error=X throws
        // IOException("X"), and one with none of the three keys is logged and throws
        // SERVICE_NOT_AVAILABLE.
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
