/*
 * Runs one of five actions picked by kind, casting first and second to what that action needs.
 * Kind 0 finishes setting up a period from a seek map. Kind 3 prepares the current thread before
 * running a wrapped Runnable. The others forward the pair to calls on first.
 */
package app.internal

import android.os.StrictMode
import androidx.media3.extractor.metadata.icy.IcyHeaders
import ba.g_2

class TaskRunnable2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // androidx.media3.exoplayer.source.m_2
                val period = first as androidx.media3.exoplayer.source.m_2
                val headers: IcyHeaders? = period.M
                val seekMap = second as k7.e0_2
                // When headers are present, the given map is replaced by a new k7.e0_2.b_2 built
                // on the same constant that l() is compared with below, yet V still comes from
                // seekMap. W is true only when b0, which kind 0 of SwitchRunnable sets, is false
                // and l() equals that constant. X is then 7, otherwise 1.
                period.U = if (headers == null) seekMap else k7.e0_2.b_2(-9223372036854775807L)
                period.V = seekMap.l()
                val flag = !period.b0 && seekMap.l() == -9223372036854775807L
                period.W = flag
                period.X = if (flag) 7 else 1
                if (period.Q) {
                    val j = period.V
                    val flag2 = seekMap.b()
                    val flag3 = period.W
                    (period.t as androidx.media3.exoplayer.source.n_2).x(
                        flag2,
                        flag3,
                        j
                    )
                } else {
                    period.A()
                }
            }
            1 -> { // androidx.media3.session.x_2
                val controller = first as androidx.media3.session.x_2
                val session = second as androidx.media3.session.u?
                controller.y = session
                if (session != null && controller.A) {
                    controller.l(session)
                }
                // The listener is added whether or not session is null.
                controller.addListener(
                    androidx.media3.session.v_2(
                        0,
                        controller,
                        session
                    ),
                    androidx.media3.session.w_2(controller)
                )
            }
            2 -> { // List<*>
                val listeners = first as List<*>
                val tracker = second as g_2
                for (listener in listeners) {
                    (listener as z9.a_2).a(tracker.e)
                }
            }
            3 -> { // ep.a_2
                val factory = first as ep.a_2
                // The priority and the policy apply to the calling thread and are set before the
                // wrapped Runnable runs, so it runs under both. A null policy leaves the current
                // one in place.
                android.os.Process.setThreadPriority(factory.c)
                val policy = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (second as Runnable).run()
            }
            else -> { // w9.c_2
                val launcher = first as w9.c_2
                val token = second as v9.v_2
                launcher.b.e(token, 3)
            }
        }
    }
}
