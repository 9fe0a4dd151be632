/*
 * Groups unrelated callback implementations with one static helper. createSubscriber wraps a
 * source in a new hy.d_2 and passes it to the consumer before returning it. apply serializes an
 * iq.b_2 into a byte array with a shared encoder. g registers the controller info on the t4_2
 * session, then returns a future with an m4_2 listener attached through a k4 built from the
 * session.
 */
package androidx.media3.session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayCallback implements q8_2.e_2, rk.g_2, e6.m_2.a_2 {
    public static hy.d_2 createSubscriber(gy.a_2 source, jy.a_2 consumer) {
        hy.d_2 subscriber = new hy.d_2<>(source);
        consumer.a(subscriber);
        return subscriber;
    }

    @Override // rk.g_2
    public final Object apply(Object obj) {
        iq.b_2 value = (iq.b_2) obj;
        value.getClass();
        xp.h_2 encoder = com.google.firebase.messaging.v_2.a;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // If the encoder throws IOException, the returned array holds whatever was written
            // before the failure.
            encoder.a(value, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final Object g(s5_2 sessionPlayerImpl, g5_2.e_2 controllerInfo, int i) {
        t4_2 session = (t4_2) sessionPlayerImpl;
        session.x(controllerInfo);
        session.D.getClass();
        ho.k_2 future = u3_2.b_2.a_2.d();
        future.addListener(new m4_2(session, future, controllerInfo, 0), new k4(session, 0));
        return future;
    }

    @Override // e6.m_2.a_2
    public final void invoke(Object obj) {
        ((l6.b_2) obj).getClass();
    }
}
