package app.media2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.player2.PlayerController
import app.player2.PlayerFactory
import app.player2.PlayerHandle
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.internal.atv_ads_framework.t0_2
import fm.g_2
import l0.g0_2
import l0.k2_2
import l0.l2_2
import l0.s_2
import n6.b_2
import wq.e_2

/**
 * Forwards each implemented interface to [delegate], whose type depends on the constructor used.
 */
open class SegmentIndexDelegate : e_2, OnDelegateCreatedListener<LifecycleDelegate>, PlayerFactory, k2_2<l0.r_2>, b_2 {
    /** Object the interface methods forward to */
    @JvmField
    val delegate: Any

    /**
     * The delegate's type must suit every forwarding method that will be called, or that method's
     * cast throws.
     */
    constructor(delegate: Any) { this.delegate = delegate }

    /**
     * An instance built this way supports createPlayer only.
     */
    constructor(muxEnvKey: String) { delegate = muxEnvKey }

    constructor() { delegate = dr.j() }

    /**
     * With r, there is one g0_2 for each index from 0 until r.b(). Without r, a single bj.b_2 is
     * used.
     */
    constructor(f: Float, f1: Float, r: l0.r_2?) {
        val s: s_2 = if (r != null) {
            j1.c_2().also { h ->
                h.a = (0 until r.b()).map { i -> g0_2(f, f1, r.a(i)) }
            }
        } else bj.b_2(f, f1)
        delegate = l2_2<l0.r_2>(s)
    }

    override fun j(s: String, a: wq.a_2, width: Int, height: Int, hints: Map<*, *>?): zq.b_2 {
        require(a == wq.a_2.UPC_A) { "Can only encode UPC-A, but got $a" }
        // Encoded as EAN-13 by the wrapped writer
        val contents = t0_2.c("0", s)
        // The width, height and hints are passed to the wrapped writer unchanged.
        return (delegate as dr.j).j(contents, wq.a_2.EAN_13, width, height, hints)
    }

    override fun createPlayer(context: Context, player: ExoPlayer): PlayerHandle =
        PlayerController(context, player, delegate as String)

    override fun onDelegateCreated(lifecycleDelegate: LifecycleDelegate) {
        // Hands the created delegate to the helper and drains its queue
        val helper = delegate as DeferredLifecycleHelper<LifecycleDelegate>
        // The delegate is set before the queue is drained, so each queued g_2 sees it. The queue
        // is cleared only after the whole loop.
        helper.a = lifecycleDelegate
        val iterator = helper.c.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as g_2).zab()
        }
        helper.c.clear()
        helper.b = null
    }

    override fun q() = 0L

    override fun o(first: l0.r_2, second: l0.r_2, third: l0.r_2): l0.r_2 =
        (delegate as l2_2<l0.r_2>).o(first, second, third)

    override fun b(first: l0.r_2, second: l0.r_2, third: l0.r_2): Long =
        (delegate as l2_2<l0.r_2>).b(first, second, third)

    override fun e(time: Long, first: l0.r_2, second: l0.r_2, third: l0.r_2): l0.r_2 =
        (delegate as l2_2<l0.r_2>).e(time, first, second, third)

    override fun i(time: Long, first: l0.r_2, second: l0.r_2, third: l0.r_2): l0.r_2 =
        (delegate as l2_2<l0.r_2>).i(time, first, second, third)

    override fun c(timeUs: Long) = 0L

    override fun d(timeUs: Long, durationUs: Long) = durationUs

    override fun s(timeUs: Long) = 1L

    override fun f(startTimeUs: Long, currentTimeUs: Long) = 0L

    override fun m(startTimeUs: Long, durationUs: Long) = 0L

    /**
     * The segmentNum is ignored, and the same delegate is returned for every segment.
     */
    override fun h(segmentNum: Long) = delegate as o6.i_2

    override fun t(startTimeUs: Long, timeOffsetUs: Long) = 1L

    override fun g(startTimeUs: Long, currentTimeUs: Long) =
        -9223372036854775807L

    override fun a(): Boolean {
        // Fails like the other animation methods when the delegate is not an l2_2
        delegate as l2_2<*>
        return false
    }

    override fun p() = true
}
