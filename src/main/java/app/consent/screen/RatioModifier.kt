/*
 * Groups static helpers with little in common. One composable derives eight colors into a d1.l0_2,
 * and a counter stops at zero. Another helper remembers a state created once. Others round a
 * rectangle, check rounded-rect corners and add scaling only when needed. The last two read a list
 * stored at a raw offset in a message, then either grow it or call zzb on it. The only state these
 * helpers share is the companion fields, and of the shown methods only decrementRefCount touches
 * one of them.
 */
package app.consent.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.zzjt
import f1.o3_2
import java.util.TreeSet

public class RatioModifier: rq.j {

    /**
     * Returns a new empty TreeSet on each call. Because it uses natural ordering, any elements
     * added must be mutually Comparable, or the set throws ClassCastException.
     */
    override public fun k(): Any = TreeSet<Any>()

    companion object {
        @JvmField
        var refCount: Int = 0

        // @Volatile makes writes to primaryInstance and secondaryInstance visible to other threads
        // at once. No method here reads or writes either field.
        @Volatile
        @JvmField
        var primaryInstance: ih.e_2? = null

        @Volatile
        @JvmField
        var secondaryInstance: ih.d_2? = null

        // The first four colors are passed through as given. The two track colors go through
        // y1.z.b with their track alphas. Each disabled color comes from i0_2.p, applied to the
        // source color after y1.z.b with 0.38f and to d1.x_2.a_5.current.d(). The two disabled
        // track colors then get the same track alphas as the enabled tracks.
        @Composable
        @JvmStatic
        public fun contentColors(
            activeColor: Long = d1.x_2.a_5.current.d.value.a,
            activeTrackColor: Long = activeColor,
            activeTrackAlpha: Float = 0.54f,
            inactiveColor: Long = d1.x_2.a_5.current.d(),
            inactiveTrackColor: Long = d1.x_2.a_5.current.b(),
            inactiveTrackAlpha: Float = 0.38f,
        ): d1.l0_2 {
            val contentColor1 = d1.d0_2.a_5.current.a
            if (d1.x_2.a_5.current.e()) {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor1)
            } else {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor1)
            }
            val disabledActiveColor = androidx.compose.foundation.lazy.layout.i0_2.p(
                y1.z.b(0.38f, activeColor),
                d1.x_2.a_5.current.d()
            )
            val contentColor2 = d1.d0_2.a_5.current.a
            if (d1.x_2.a_5.current.e()) {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor2)
            } else {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor2)
            }
            val disabledActiveTrackColor = androidx.compose.foundation.lazy.layout.i0_2.p(
                y1.z.b(0.38f, activeTrackColor),
                d1.x_2.a_5.current.d()
            )
            val contentColor3 = d1.d0_2.a_5.current.a
            if (d1.x_2.a_5.current.e()) {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor3)
            } else {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor3)
            }
            val disabledInactiveColor = androidx.compose.foundation.lazy.layout.i0_2.p(
                y1.z.b(0.38f, inactiveColor),
                d1.x_2.a_5.current.d()
            )
            val contentColor4 = d1.d0_2.a_5.current.a
            if (d1.x_2.a_5.current.e()) {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor4)
            } else {
                androidx.compose.foundation.lazy.layout.i0_2.w(contentColor4)
            }
            val disabledInactiveTrackColor = androidx.compose.foundation.lazy.layout.i0_2.p(
                y1.z.b(0.38f, inactiveTrackColor),
                d1.x_2.a_5.current.d()
            )
            return d1.l0_2(
                activeColor, y1.z.b(activeTrackAlpha, activeTrackColor), inactiveColor,
                y1.z.b(inactiveTrackAlpha, inactiveTrackColor),
                disabledActiveColor, y1.z.b(activeTrackAlpha, disabledActiveTrackColor), disabledInactiveColor,
                y1.z.b(inactiveTrackAlpha, disabledInactiveTrackColor),
            )
        }

        // Lowers refCount by one but never below zero. When the count is already zero, the call
        // changes nothing.
        @JvmStatic
        fun decrementRefCount() {
            var count = refCount
            if (count > 0) {
                count--
                refCount = count
            }
        }

        @Composable
        @JvmStatic
        fun o0.h_2<*>.rememberModalState(): o3_2<*> {
            // remember has no keys, so the value is built once at this call site. It keeps the
            // receiver captured on first composition even if a later receiver differs.
            return remember {
                f1.v_2.d(ModalStateDerivedLambda(this, 0))
            }
        }

        // True when all four corners share one radius with equal x and y.
        @JvmStatic
        fun isCircularRoundRect(rect: x1.e_2): Boolean = with(rect) {
            (x1.a_2.b(e) == x1.a_2.c(e) &&
                    x1.a_2.b(e) == x1.a_2.b(f) && x1.a_2.b(e) == x1.a_2.c(f) &&
                    x1.a_2.b(e) == x1.a_2.b(g) && x1.a_2.b(e) == x1.a_2.c(g) &&
                    x1.a_2.b(e) == x1.a_2.b(h) && x1.a_2.b(e) == x1.a_2.c(h))
        }

        // Each edge is rounded with Math.round, which rounds halves upward: 2.5 becomes 3 and -2.5
        // becomes -2.
        @JvmStatic
        fun toIntRect(rect: x1.d_2): l3.i_2 =
            l3.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

        @JvmStatic
        fun withScale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier {
            // When both scales are exactly 1.0f, the same modifier is returned, so no extra
            // element is added to the chain.
            return if (scaleX != 1.0f || scaleY != 1.0f) androidx.compose.ui.graphics.a_2.b(modifier, scaleX, scaleY, 0.0f, 0.0f, 0L, null, false, 0, 131068) else modifier
        }

        // When zzc() is false, this passes 10 to zza for an empty list, or twice the size
        // otherwise, and stores the result back with h4_2.g. For example, size 6 passes 12. The
        // replacement is returned, not the original.
        @JvmStatic
        fun ensureMutableList(offset: Long, message: Any): zzjt {
            val zzjt1 = h4_2.p(offset, message) as zzjt
            val end: Int
            if (!zzjt1.zzc()) {
                end = zzjt1.size()
                val i: Int = if (end == 0) 10 else end shl 1
                val zzjt2 = zzjt1.zza(i)
                h4_2.g(message, offset, zzjt2)
                return zzjt2
            } else {
                return zzjt1
            }
        }

        // Calls zzb() on the list found at offset and writes nothing back to the message.
        @JvmStatic
        fun makeImmutable(offset: Long, message: Any) {
            (h4_2.p(offset, message) as zzjt).zzb()
        }
    }
}
