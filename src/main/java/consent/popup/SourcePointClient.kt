/*
 * Bridges the consent library's callbacks to coroutine continuations and the popup activity. Two
 * continuations are involved: a local one set by requestConsent while a message loads, and a
 * shared pending one in ConsentsState.
 */
package consent.popup

import android.view.View
import android.widget.FrameLayout
import app.consents2.ConsentsState
import be.zaltator.consents.internal.ConsentsPopupActivity
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.creation.makeConsentLib
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SpConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SourcePointClient(
    private val activity: ConsentsPopupActivity,
    sourcePointConfig: SpConfig
) : SpClient {
        /**
         * Set by requestConsent before loadMessage and cleared when resumed, so each suspension is
         * resumed once.
         */
        internal var continuation: Continuation<Boolean>? = null
        internal val consentLib = makeConsentLib(sourcePointConfig, activity, this)

    /**
     * The local continuation wins; the shared pending one is resumed and cleared only when no
     * local one is waiting.
     */
    fun completeConsent(value: Boolean) {
        continuation?.let { continuation ->
            continuation.resume(value)
            this.continuation = null
        } ?: run {
            ConsentsState.pendingConsentContinuation?.resume(value)
            ConsentsState.pendingConsentContinuation = null
        }
    }

    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        return consentAction
    }

    /**
     * Consents are emitted on a new main scope without waiting for the emit to finish.
     */
    override fun onConsentReady(consent: SPConsents) {
        MainScope().launch {
            ConsentsState.consentsFlow.emit(consent)
        }
        if (continuation == null) {
            activity.finish()
        } else {
            completeConsent(true)
        }
    }

    override fun onError(error: Throwable) {
        // completeConsent clears the local continuation, so once this call returns the activity is
        // finished.
        completeConsent(false)
        if (continuation == null) {
            activity.finish()
        } else {
            completeConsent(false)
        }
    }

    @Deprecated("Deprecated")
    override fun onMessageReady(message: JSONObject) {
    }

    override fun onNativeMessageReady(
        message: MessageStructure,
        messageController: NativeMessageController
    ) {
    }

    override fun onNoIntentActivitiesFound(url: String) {
    }

    override fun onSpFinished(sPConsents: SPConsents) {
    }

    override fun onUIFinished(view: View) {
        consentLib.removeView(view)
    }

    /**
     * Resumes with true as soon as the message view is shown, so the suspension in requestConsent
     * ends before the user has decided.
     */
    override fun onUIReady(view: View) {
        activity.fadeInBackground()

        val rootView = activity.findViewById<FrameLayout>(android.R.id.content)
        // Inset changes pad the content view by the system bars and are consumed there.
        if (rootView != null) {
            // Each inset change pads the content view by the system bars and consumes the insets,
            // so child views receive no further insets.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
        consentLib.showView(view)
        completeConsent(true)
    }
}
