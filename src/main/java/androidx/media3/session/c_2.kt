/*
 * A Runnable that does one of two tasks chosen by a, reading its inputs from b and c: a session
 * step that runs only when m() reports false, or passing an event with an application id on to
 * uj.d_2.
 */
package androidx.media3.session

class c_2(i: Int, o: Any?, o1: Any?) : Runnable {
    // Selects which task this instance runs.
    @JvmField val a: Int = i
    @JvmField val b: Any? = o
    @JvmField val c: Any? = o1

    override fun run() {
        val second = c
        val first = b
        when (a) {
            0 -> {
                val session = first as s5_2
                if (!session.m()) {
                    session.r(second as g5_2.e_2?)
                }
            }
            else -> {
                val applicationId = first as String?
                val event = second as kj.d_2?
                if (!ek.a_2.b(uj.b_2::class.java)) {
                    try {
                        val events = androidx.compose.foundation.lazy.layout.e_2.i(event)
                        if (!ek.a_2.b(uj.d_2::class.java)) {
                            try {
                                uj.d_2.a.b(uj.d_2.a_2.CUSTOM_APP_EVENTS, applicationId, events)
                            } catch (e: Throwable) {
                                ek.a_2.a(e, uj.d_2::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        ek.a_2.a(e, uj.b_2::class.java)
                    }
                }
            }
        }
    }
}
