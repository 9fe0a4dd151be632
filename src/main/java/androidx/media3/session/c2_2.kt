/*
 * Runs one of two listener notifications chosen by a. With 0 it reports c, which must be an Int,
 * together with the player info's d and e fields. Any other value tells only AdTracker listeners
 * that the ad in c started.
 */
package androidx.media3.session

import admodel.Ad
import ads.AdTracker

class c2_2(i: Int, o: Any?, o1: Any?) : e6.m_2.a_2 {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int = i
    @JvmField val b: Any? = o
    @JvmField val c: Any? = o1

    override fun invoke(o: Any?) {
        when (a) {
            0 -> {
                val listener = o as b6.a0_2.c_2
                val playerInfo = b as u8_2
                val position = playerInfo.d
                listener.s0(c as Int, position, playerInfo.e)
            }
            else -> {
                val listener = o as l6.b_2
                val eventTime = b as l6.b_2.a_2
                val ad = c as Ad
                if (listener is AdTracker.Listener) {
                    listener.onAdStarted(eventTime, ad)
                }
            }
        }
    }
}
