/*
 * Combines several callbacks in one class, with b holding the object each one casts to and a
 * choosing the branch of invoke. The success handler also chains a new instance onto a follow-up
 * task.
 */
package androidx.media3.session

import ads.AdTracker
import android.os.RemoteException
import com.facebook.login.LoginClient
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging

class e2_2(o: Any?, i: Int) : e6.m_2.a_2, y2_2.c_2, LoginClient.c_2, OnSuccessListener<Any?>, ur.e_2.b_2 {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun a(value: Boolean) {
        (b as ur.e_2.a_2).f(value, null)
    }

    @Throws(RemoteException::class)
    override fun c(session: p_2, i: Int) {
        session.r0((b as y2_2.e_2).`this$0`.c, i, null)
    }

    override fun invoke(o: Any?) {
        when (a) {
            // Value 0 forwards u8_2.l to the listener; any other value notifies only AdTracker
            // listeners that all ads completed.
            0 -> (o as b6.a0_2.c_2).b((b as u8_2).l)
            else -> {
                val listener = o as l6.b_2
                val eventTime = b as l6.b_2.a_2
                if (listener is AdTracker.Listener) {
                    listener.onAllAdsCompleted(eventTime)
                }
            }
        }
    }

    override fun onSuccess(o: Any?) {
        val message = o as CloudMessage?
        val messaging = b as FirebaseMessaging
        // A null message is ignored; otherwise its intent goes to t_2.b, and a new instance with a
        // = 3 waits for the proxied notification data on executor g.
        if (message != null) {
            com.google.firebase.messaging.t_2.b(message.intent)
            val proxiedNotificationData = messaging.d.c.getProxiedNotificationData()
            val listener = e2_2(messaging, 3)
            proxiedNotificationData.addOnSuccessListener(messaging.g, listener)
        }
    }
}
