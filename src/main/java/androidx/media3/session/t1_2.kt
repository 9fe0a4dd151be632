/*
 * Serves as several callbacks whose input is held in obj, with kind choosing among three
 * player-listener events. The transform returns obj itself. The activity-result callback completes
 * a login started from the media error screen. g asks the session for a future built from a media
 * entry. invoke reports track info, a value change or text cues to a player listener.
 */
package androidx.media3.session

import account.AccountRepository
import analytics.AnalyticsSink
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import auth.toAuthData
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.player.MediaServiceErrorActivity
import functional.Transform
import media.MediaEntry
import media.PlayerApi
import media.TrackInfo
import app.playback3.IntentResults
import app.playback3.OnePlayerHolder
import playback.Strings
import text.TextCues
import util.ListenerSet
import util.TimeSource

class t1_2(
    val obj: Any?,
    val kind: Int,
) : ListenerSet.ListenerEvent,
    q8_2.e_2,
    Transform,
    g.a_2 {
    private companion object {
        const val PlayerEventListener = 0
        const val PlayerEvent = 1
    }

    override fun apply(p1: Any?): Any? {
        // Whatever time source arrives, the returned value is obj.
        val timeSource = p1 as TimeSource?
        return obj as AnalyticsSink?
    }

    override fun b(o: Any?) {
        val result = o as ActivityResult
        val data = result.data
        val resultData =
            if (data == null) {
                null
            } else {
                // From API 33 the result is read through IntentResults; older releases use
                // getParcelableExtra. In both cases a missing extra gives null.
                if (Build.VERSION.SDK_INT >= 33) {
                    (IntentResults.getResult(data) as Parcelable?) as Result?
                } else {
                    data.getParcelableExtra<Parcelable>("result") as Result?
                }
            }

        val activityAccess = obj as MediaServiceErrorActivity
        // Only the result carried in the intent decides the branch. Anything that is not
        // LoginComplete, including a missing intent, shows the failure dialog and leaves the
        // activity open.
        if (resultData is Result.LoginComplete) {
            val authData = toAuthData(resultData)
            // If the login result cannot be turned into auth data, nothing is saved, reloaded or
            // shown, and the activity stays open.
            if (authData != null) {
                val repository = activityAccess.authRepository.value as AccountRepository
                repository.saveAuthData(authData)
                val playerAccess = OnePlayerHolder.player
                // The player reloads its current configuration only after the auth data is saved.
                // If no configuration is loaded, the activity just finishes.
                val configuration = playerAccess.getConfiguration()
                if (configuration != null) {
                    playerAccess.loadConfiguration(configuration, null)
                }

                activityAccess.finish()
                return
            }

            return
        } else {
            val title = activityAccess.getString(Strings.media_error_login_failed_title)
            val message = activityAccess.getString(Strings.media_error_login_failed_message)
            MediaServiceErrorActivity.showOkDialog(activityAccess, title, message)
            return
        }
    }

    override fun g(
        sessionImpl: s5_2,
        controller: g5_2.e_2,
        seq: Int,
    ): Any {
        // obj must be a MediaEntry. It is passed through h_2.v and given, with the controller, to
        // the session's o, whose future is returned untyped.
        val future = sessionImpl.o(controller, com.google.common.collect.h_2.v(obj as MediaEntry))
        return future as Any
    }

    override fun invoke(p1: Any?) {
        val playerEventListener = p1 as PlayerApi.PlayerEventListener
        // Kind 0 sends track info, kind 1 sends value code 4 with obj's a.t, and every other kind
        // sends text cues.
        when (kind) {
            PlayerEventListener -> {
                playerEventListener.onTrackInfoChanged(obj as TrackInfo?)
            }

            PlayerEvent -> {
                playerEventListener.onValueChanged(4, (obj as MediaControllerImplLegacy.c_2).a.t)
            }

            else -> {
                playerEventListener.onTextCues(obj as TextCues?)
            }
        }
    }
}
