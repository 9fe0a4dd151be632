/*
 * Holds two untyped values a and b and serves three callback interfaces, each casting them as it
 * needs. a(file) fills in a pending job and then runs its h action. c forwards a command to an
 * invoker. g starts an adapter call and attaches a listener to its result.
 */
package androidx.media3.session

import java.io.File

class f0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?
) : y2_2.c_2, q8_2.e_2, sj.h_2.a_2 {

    override fun a(file: File) {
        (a as tj.d_2.b_2).let {
            it.g = b as tj.b_2
            it.f = file
            // h runs only after g and f are assigned, so it sees both the file and b.
            it.h?.run()
        }
    }

    override fun c(invoker: p_2, sequence: Int) {
        (a as y2_2).let { owner ->
            invoker.u0(owner.c, sequence, (b as androidx.media3.common.b_2).c())
        }
    }


    override fun g(
        session: s5_2,
        controller: g5_2.e_2,
        sequence: Int
    ): Any {
        (session as t4_2).let { impl ->
            val cInfo = impl.x(controller)
            val adapter = impl.D
            return adapter.l(
                b as u3_2.a_2,
                impl.C,
                cInfo,
                a as String
            ).apply {
                addListener(
                    n4_2(
                        impl,
                        this,
                        controller,
                        0
                    ), k4(impl, 0)
                )
            }
        }
    }

}
