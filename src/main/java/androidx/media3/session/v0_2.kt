/*
 * Implements several callbacks over one owner value, with kind choosing between two
 * player-listener events. The paths are: closing a hosting activity with a dialog's result bundle,
 * passing commands or an index to session interfaces, turning a flag set into one onEvents call,
 * stopping a session stub's s, and completing a pending result when a Play services task finishes.
 * Each path casts owner to its own type.
 */
package androidx.media3.session

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import androidx.fragment.app.Fragment
import androidx.media3.common.Metadata
import com.facebook.FacebookException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import facebookui.DialogHostFragment
import facebookui.WebDialogView
import media.Attributes
import media.FlagSet
import media.PlayerApi
import util.ListenerSet

class v0_2(
    val owner: Any?,
    val kind: Int,
) : y2_2.c_2,
    ListenerSet.ListenerEvent,
    ListenerSet.IterationFinishedEvent,
    s5_2.f_2,
    h6_2.g_2,
    OnCompleteListener<Any?>,
    WebDialogView.CompletionListener {
    private companion object {
        const val User = 1
    }

    override fun onCompleted(
        value: Bundle?,
        exception: FacebookException?,
    ) {
        val userRegistrationFragmentAccess: Fragment = owner as DialogHostFragment
        val activity = userRegistrationFragmentAccess.activity
        if (activity != null) {
            val data = Intent()
            val extras = value ?: Bundle()
            data.putExtras(extras)
            // -1 is Activity.RESULT_OK. It is sent even when exception is set, with an empty
            // bundle if no value came back. If the fragment has no activity, the call does
            // nothing.
            activity.setResult(-1, data)
            activity.finish()
        }
    }

    @Throws(RemoteException::class)
    override fun b(
        d: g5_2.d_2,
        observerIndex: Int,
    ) {
        d.b(observerIndex, owner as PlayerApi.Commands?)
    }

    @Throws(RemoteException::class)
    override fun c(
        adapter: p_2,
        i: Int,
    ) {
        adapter.c1((owner as y2_2).c, i)
    }

    override fun update(
        listener: Any?,
        flags: FlagSet?,
    ) {
        val playerEventListener = listener as PlayerApi.PlayerEventListener
        val controllerImpl = owner as MediaControllerImplLegacy
        // The flag set is wrapped in Events so the listener receives the whole batch in one
        // onEvents call, together with the controller's b.
        val events = PlayerApi.Events(flags)
        playerEventListener.onEvents(controllerImpl.b, events)
    }

    override fun e(controller: g5_2.e_2?) {
        val serviceStub = owner as h6_2
        val sessionStub =
            serviceStub.g
        // Which stub is stopped does not depend on the controller argument; it is always the
        // owner's g.
        sessionStub.s.stop()
    }

    override fun invoke(p1: Any?) {
        val listener = p1 as PlayerApi.PlayerEventListener
        // Kind 1 reports attributes and every other kind reports metadata, with owner cast to the
        // matching type.
        when (kind) {
            User -> {
                listener.onAttributesChanged(owner as Attributes?)
            }

            else -> {
                listener.onMetadata(owner as Metadata?)
            }
        }
    }

    override fun onComplete(t: Task<Any?>) {
        val loginTask = owner as com.google.firebase.messaging.o0_2.a_2
        // The owner's b is completed with null whatever the task's outcome; trySetResult leaves a
        // result that is already set untouched.
        loginTask.b.trySetResult(null)
    }
}
