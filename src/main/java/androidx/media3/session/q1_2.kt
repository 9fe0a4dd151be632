/*
 * Combines four unrelated callbacks in one object. The owner value, and for the listener event the
 * kind value, decide what each callback does. Each entry point casts owner to the type it expects,
 * so an instance only works with the callback that matches its owner; any other pairing throws
 * ClassCastException. The callbacks do the following: the activity-result path hands a finished
 * login on to a web page and clears cached login values, invoke reports a playback state, run
 * shows survey intercepts, and c passes a value through to an adapter.
 */
package androidx.media3.session

import android.app.Activity
import android.os.RemoteException
import androidx.activity.result.ActivityResult
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtCreateKidsFinishLogin
import be.zaltator.vrtnu.app.ui.main.MainActivity
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import app.login4.KidsUrl
import app.login2.VrtLogin
import androidx.media3.common.Player
import androidx.activity.result.ActivityResultCallback
import tracks.TrackHolder
import androidx.media3.common.util.ListenerSet

/**
 * owner must be a y2_2 for c, the login activity for onActivityResult, a PlayerInfo or TrackHolder
 * for invoke, and the main activity for run.
 */
class q1_2(
    val owner: Any?,
    val kind: Int,
) :
    y2_2.c_2,
    ListenerSet.Event<Any>,
    ActivityResultCallback<Any?>,
    IQualtricsProjectEvaluationCallback {
    private companion object {
        /**
         * This kind selects the PlayerInfo branch in invoke; every other kind, including 0, takes
         * the TrackHolder branch.
         */
        const val PlayerEventListener = 1
    }

    @Throws(RemoteException::class)
    override fun c(
        adapter: p_2,
        i: Int,
    ) {
        // The owner's c and the index are passed to q1 unchanged; a RemoteException from the
        // adapter reaches the caller.
        adapter.q1((owner as y2_2).c, i)
    }

    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
        val activity = owner as VrtCreateKidsFinishLogin
        // Any other result code, a missing result intent, or a result that is not LoginComplete
        // ends the callback with no effect.
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = result.data
            val resultData =
                resultIntent?.getParcelableExtra<Result>("result")

            if (resultData is Result.LoginComplete) {
                val extra =
                    activity.intent?.getStringExtra("create_kid_flow_url")
                val url = extra?.let { KidsUrl(url = it) }
                // If the activity's intent has no flow URL extra, nothing is loaded and the cached
                // values stay.
                if (url != null) {
                    val idToken = resultData.tokens.idToken
                    // The token is appended with an ampersand, so the stored URL must already
                    // carry a query; for example u?a=1 with token T becomes u?a=1&id_token_hint=T.
                    val newUrl = url.url + "&id_token_hint=${idToken}"
                    activity.binding.webView.loadUrl(newUrl)

                    // Drop the cached kids login code once the login flow completes
                    val loginStore = VrtLogin.getDiagnostics()
                    val diagnostics = loginStore.tokenPreferences.preferences(false)
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    diagnostics
                        .edit()
                        .remove("kidsLoginCode")
                        .remove("kidsLoginExpiration")
                        .apply()
                }
            }
        }
    }

    override fun invoke(p1: Any) {
        val playerEventListener = p1 as Player.Listener
        when (kind) {
            PlayerEventListener -> {
                playerEventListener.onPlaybackStateChanged((owner as PlayerInfo).playbackState)
            }

            else -> {
                playerEventListener.onPlaybackStateChanged((owner as TrackHolder).trackState)
            }
        }
    }

    override fun run(project: Map<String, TargetingResult>?) {
        // A null map throws NullPointerException at project!!. Each entry whose targeting passed
        // makes its own displayIntercept call, so two passing projects mean two calls.
        for ((key, value) in project!!) {
            val targetingResult = value as TargetingResult
            if (targetingResult.passed()) {
                val qualtrics = Qualtrics.instance()
                val projectId = key as String
                // The intercept is shown on the main activity held as owner.
                val activity = owner as MainActivity
                qualtrics.displayIntercept(activity, projectId)
            }
        }
    }
}
