/*
 * Forwards each of several callbacks to the single stored object a, cast to the type that callback
 * needs, so an instance serves only the callbacks that match that object.
 */
package androidx.media3.session

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class b6_2(o: Any?) : h6_2.g_2, OnCompleteListener<Any?>, e6.m_2.a_2, androidx.lifecycle.a0_2, zj.e0_2.b_2 {
    @JvmField val a: Any? = o

    override fun a(bundle: Bundle?, e: FacebookException?) {
        (a as zj.f_2).b(bundle, e)
    }

    override fun b(o: Any?) {
        (a as Function1<Any?, Any?>).invoke(o)
    }

    override fun e(controllerInfo: g5_2.e_2?) {
        (a as h6_2).g.s.c()
    }

    override fun invoke(o: Any?) {
        (o as b6.a0_2.c_2).W((a as androidx.media3.exoplayer.f_2.b_2).`this$0`.M)
    }

    override fun onComplete(task: Task<Any?>?) {
        // The task result is ignored; only the stored intent is passed on.
        com.google.firebase.messaging.m0_2.a(a as Intent?)
    }
}
