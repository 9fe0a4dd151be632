/*
 * Selects one of six behaviours by the kind fixed at construction, and each branch casts the
 * captured target and the argument itself. Kinds 2 to 5 return Unit, while kinds 0 and 1 return
 * whatever their delegate returns.
 */
package com.lorrefen.mobile_core.network

import be.zaltator.vrtnu.data.models.analytics.arrayToList
import et.g_2
import kotlin.jvm.internal.Ref
import o2.c1_2
import xw.k_2
import y1.h0_2

/**
 * Callback whose behaviour is selected by [kind]; [target] holds the captured value.
 */
class ClientDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> SourcepointClient.c(target as SourcepointClient, o as g_2)
        1 -> arrayToList(o as Int?, target)
        2 -> {
            val scope = o as c1_2.a_2
            c1_2.a_2.d(scope, target as c1_2, 0, 0)
            Unit
        }
        3 -> {
            val receiver = o as x2.a0_2
            val description = target as String?
            x2.w_2.f(receiver, description ?: "")
            x2.w_2.g(receiver, 0)
            Unit
        }
        4 -> {
            val layer = o as h0_2
            // The captured value's e() result must be a Number, and it is narrowed to Float before
            // being passed on.
            layer.e(((target as l0.c_2).e() as Number).toFloat())
            Unit
        }
        else -> {
            val value = o as k_2
            // Writes into the captured mutable variable.
            @Suppress("UNCHECKED_CAST")
            val ref = target as Ref.ObjectRef<Any?>
            // Code that created the ref reads the latest argument from element after this call
            // returns.
            ref.element = value
            Unit
        }
    }
}
