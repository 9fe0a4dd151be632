/*
 * Implements several unrelated interfaces over a single delegate field, and each group of methods
 * casts delegate to the type it needs. Only the methods that match the constructor used can work;
 * the others throw ClassCastException. The barcode methods encode UPC-A through an EAN13Writer.
 * createPlayer builds a PlayerController from a string key, and onDelegateCreated drains a
 * DeferredLifecycleHelper's queue. The animation methods forward to a VectorizedSpringSpec. The
 * segment-index methods other than getSegmentUrl ignore delegate and describe one segment,
 * numbered 0, that covers the whole period.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.player2.PlayerController
import app.player2.PlayerFactory
import app.player2.PlayerHandle
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.media3.exoplayer.dash.DashSegmentIndex
import androidx.media3.exoplayer.dash.manifest.RangedUri
import com.google.android.gms.dynamic.zah
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer

/**
 * Forwards each implemented interface to [delegate], whose type depends on the constructor used.
 */
open class SegmentIndexDelegate : Writer, OnDelegateCreatedListener<LifecycleDelegate>, PlayerFactory, VectorizedFiniteAnimationSpec<AnimationVector>, DashSegmentIndex {
    /** Object the interface methods forward to */
    @JvmField
    val delegate: Any

    /**
     * Whichever methods will be called decide what this delegate must be, for example a
     * DeferredLifecycleHelper for onDelegateCreated or a RangedUri for getSegmentUrl.
     */
    constructor(delegate: Any) { this.delegate = delegate }

    /**
     * Suits createPlayer, which passes this string on to PlayerController.
     */
    constructor(muxEnvKey: String) { delegate = muxEnvKey }

    /**
     * Suits the two encode methods, which cast delegate to EAN13Writer.
     */
    constructor() { delegate = EAN13Writer() }

    /**
     * A spring: with r, one spring for each dimension of r (r is its visibility threshold);
     * without r, one spring for all dimensions.
     */
    constructor(f: Float, f1: Float, r: AnimationVector?) {
        // The arguments go in Compose's order: damping ratio, then stiffness, then visibility
        // threshold.
        delegate = VectorizedSpringSpec<AnimationVector>(f, f1, r)
    }

    /**
     * Delegates to the overload with no encode hints.
     */
    override fun encode(s: String, a: BarcodeFormat, width: Int, height: Int): BitMatrix = encode(s, a, width, height, null)

    override fun encode(s: String, a: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        // Any other format throws IllegalArgumentException before delegate is touched.
        require(a == BarcodeFormat.UPC_A) { "Can only encode UPC-A, but got $a" }
        // Encoded as EAN-13 by the wrapped writer
        val contents = "0" + s
        return (delegate as EAN13Writer).encode(contents, BarcodeFormat.EAN_13, width, height, hints)
    }

    override fun createPlayer(context: Context, player: ExoPlayer): PlayerHandle =
        PlayerController(context, player, delegate as String)

    /**
     * Sets zaa before running the queued zah entries, so each entry receives the same delegate
     * that the helper now holds.
     */
    override fun onDelegateCreated(lifecycleDelegate: LifecycleDelegate) {
        // Hands the created delegate to the helper and drains its queue
        val helper = delegate as DeferredLifecycleHelper<LifecycleDelegate>
        helper.zaa = lifecycleDelegate
        val iterator = helper.zac.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as zah).zab(lifecycleDelegate)
        }
        // The queue is cleared only after every entry has run, so a later call does not run them
        // again.
        helper.zac.clear()
        helper.zab = null
    }

    override fun getFirstSegmentNum() = 0L

    override fun getEndVelocity(first: AnimationVector, second: AnimationVector, third: AnimationVector): AnimationVector =
        (delegate as VectorizedSpringSpec<AnimationVector>).getEndVelocity(first, second, third)

    override fun getDurationNanos(first: AnimationVector, second: AnimationVector, third: AnimationVector): Long =
        (delegate as VectorizedSpringSpec<AnimationVector>).getDurationNanos(first, second, third)

    override fun getValueFromNanos(time: Long, first: AnimationVector, second: AnimationVector, third: AnimationVector): AnimationVector =
        (delegate as VectorizedSpringSpec<AnimationVector>).getValueFromNanos(time, first, second, third)

    override fun getVelocityFromNanos(time: Long, first: AnimationVector, second: AnimationVector, third: AnimationVector): AnimationVector =
        (delegate as VectorizedSpringSpec<AnimationVector>).getVelocityFromNanos(time, first, second, third)

    override fun getTimeUs(timeUs: Long) = 0L

    /**
     * The period's duration is returned unchanged, so segment 0 spans all of it: a duration of
     * 5_000_000 gives a 5-second segment starting at 0.
     */
    override fun getDurationUs(timeUs: Long, durationUs: Long) = durationUs

    override fun getSegmentCount(timeUs: Long) = 1L

    override fun getFirstAvailableSegmentNum(startTimeUs: Long, currentTimeUs: Long) = 0L

    override fun getSegmentNum(startTimeUs: Long, durationUs: Long) = 0L

    /**
     * Every segment number gets the same RangedUri.
     */
    override fun getSegmentUrl(segmentNum: Long) = delegate as RangedUri

    override fun getAvailableSegmentCount(startTimeUs: Long, timeOffsetUs: Long) = 1L

    override fun getNextSegmentAvailableTimeUs(startTimeUs: Long, currentTimeUs: Long) =
        -9223372036854775807L

    override val isInfinite: Boolean get() {
        // Fails like the other animation methods when the delegate is not a spring
        delegate as VectorizedSpringSpec<*>
        return false
    }

    override fun isExplicit() = true
}
