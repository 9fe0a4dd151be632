/*
 * Handles a no-argument call by arity: it compares and records a float, applies a handler to an
 * ActionItem, or builds a descriptor from a name and a captured value.
 */
package app.consent.screen

import be.zaltator.vrtnu.data.models.ActionItem
import kotlin.jvm.internal.Ref

class LazyAction(private val arity: Int, private val initialState: Any?, private val opposite: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                val valueFloat = (initialState as o0.h_2<*>).j.m()
                // A NaN offset counts as zero
                val valueFloat_2 = valueFloat.takeIf { !it.isNaN() } ?: 0f
                val playerModalState = opposite as Ref.FloatRef
                // True only when the new value is larger than the one stored before, and the store
                // is updated afterwards, so 10 followed by 25 gives true and keeps 25.
                val derivedState = playerModalState.element < valueFloat_2
                playerModalState.element = valueFloat_2
                return derivedState
            }

            1 -> {
                val argument = initialState as Function1<ActionItem, Unit>
                argument(opposite as ActionItem)
                return Unit
            }

            else -> {
                val parameter = uw.c_2.b_2.a
                val descriptor = arrayOf<uw.e_2>()
                val initializer = TaggedLambda(opposite as sw.f_2<*>, 5)
                return uw.h_2.c(initialState as String, parameter, descriptor, initializer)
            }
        }
    }
}
