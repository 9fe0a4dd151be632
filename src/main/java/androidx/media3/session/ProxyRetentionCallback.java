/*
 * Stores one object and one boolean and reuses them across three callback interfaces, each of
 * which casts the object differently. a expects a b6.d_2, invoke a y2_2 and onSuccess a Context.
 * Calling a method whose type does not match the stored object throws ClassCastException.
 */
package androidx.media3.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionCallback implements e6.m_2.a_2, e6.h_2, OnSuccessListener {
    public final boolean retain;
    public final Object session;

    public ProxyRetentionCallback(Object obj, boolean z) {
        this.session = obj;
        this.retain = z;
    }

    @Override // e6.h_2
    public final void a(Object obj) {
        ((y8_2) obj).D((b6.d_2) this.session, this.retain);
    }

    @Override // e6.m_2.a_2
    public final void invoke(Object obj) {
        y2_2 controller = (y2_2) this.session;
        ((b6.a0_2.c_2) obj).T(controller.o.r, this.retain);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        // The flag is stored under "proxy_retention", and apply writes it asynchronously.
        SharedPreferences.Editor editorEdit = com.google.firebase.messaging.z.a((Context) this.session).edit();
        editorEdit.putBoolean("proxy_retention", this.retain);
        editorEdit.apply();
    }
}
