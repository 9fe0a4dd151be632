/*
 * Acts as a one-argument function whose behaviour is fixed by type: 0 cancels the OkHttp Call held
 * in target, 1 applies the non-NaN fields of a v3.f_2 target to an h0_2 argument, and any other
 * value settles target's b from a Throwable argument. The pairing of type and target is not
 * checked, so a mismatch fails with ClassCastException only when invoke runs.
 */
package app.player

import f3.l0_2

import java.util.concurrent.CancellationException

import okhttp3.Call

import y1.h0_2

/**
 * Shared callback for several lambdas. `type` selects the behaviour and `target`
 * is the captured object: a call to cancel, a set of transform values to apply,
 * or a future to complete.
 */
class CallbackHandler(val target: Any, val type: Int) : (Any?) -> Unit {
    override fun invoke(e: Any?) {
        when (type) {
            0 -> {
                (target as Call).cancel()
            }

            // NaN marks a field as unset, and each set field goes to its own receiver method.
            1 -> {
                val receiver: h0_2 = e as h0_2
                val transform = target as v3.f_2
                // f and g travel together through l0_2.a, and a missing half becomes 0.5; for
                // example, f=0.2 and g=NaN sends l0_2.a(0.2, 0.5).
                if (!transform.f.isNaN() || !transform.g.isNaN()) {
                    receiver.k1(
                        l0_2.a(
                            if (transform.f.isNaN()) 0.5f else transform.f,
                            if (transform.g.isNaN()) 0.5f else transform.g
                        )
                    )
                }
                if (!transform.h.isNaN()) {
                    receiver.m(transform.h)
                }
                if (!transform.i.isNaN()) {
                    receiver.b(transform.i)
                }
                if (!transform.j.isNaN()) {
                    receiver.d(transform.j)
                }
                if (!transform.k.isNaN()) {
                    receiver.k(transform.k)
                }
                if (!transform.l.isNaN()) {
                    receiver.e(transform.l)
                }
                if (!transform.m.isNaN()) {
                    receiver.n(transform.m)
                }
                // Once either n or o is set, both calls are made, with 1.0 standing in for the
                // missing one.
                if (!transform.n.isNaN() || !transform.o.isNaN()) {
                    receiver.i(if (transform.n.isNaN()) 1.0f else transform.n)
                    receiver.f(if (transform.o.isNaN()) 1.0f else transform.o)
                }
                if (!transform.p.isNaN()) {
                    receiver.h(transform.p)
                }
            }

            else -> {
                val ex = e as Throwable?
                val jVar = target as u9.j
                // A null argument is accepted only if b is already done; otherwise require throws
                // IllegalArgumentException.
                if (ex == null) {
                    val isDone = jVar.b.isDone
                    require(isDone)
                    return
                }
                // Cancellation is passed on as cancel(true); any other error goes to b.j as its
                // cause, or as itself when it has no cause.
                if (ex is CancellationException) {
                    jVar.b.cancel(true)
                } else {
                    jVar.b.j(ex.cause ?: ex)
                }
            }
        }
    }
}
