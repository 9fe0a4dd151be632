/*
 * Keeps a looping carousel's position as one pixel offset, with item i resting at minus i times
 * the spacing. Drag deltas move the offset directly, snapOffset rounds it to whole items, and
 * derived states read the current index and a seven-index window from it. Fixed tables give each
 * slot's position, rotation and visibility.
 */
package app.brush

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.round

class LazyInfiniteCarouselListState(
    val uiScope: CoroutineScope,
    val pageCount: Int,
    initialIndex: Int,
    val itemSpacing: Float,
    var containerWidth: Float
) {
    val isCompactCount: Boolean = pageCount <= 4
    val isSparse: Boolean = pageCount <= 2
    val loopRange: Int = pageCount * 1000
    /**
     * Starts on initialIndex; e.g. initialIndex 5, spacing 100 gives -500, so
     * currentIndex reads 5.
     */
    val offsetAnimatable: Animatable<Float, AnimationVector1D> = Animatable((-initialIndex.toFloat()) * itemSpacing, Float.VectorConverter)
    /**
     * Slot i holds (i - 3) times the spacing, so slot 3 is the centre and slots 0 and 6 sit three
     * items out.
     */
    val offsets: List<Float> = (0..6).map { when (it) {
        0 -> -itemSpacing * 3f
        1 -> -itemSpacing * 2f
        2 -> -itemSpacing
        3 -> 0f
        4 -> itemSpacing
        5 -> itemSpacing * 2f
        6 -> itemSpacing * 3f
        else -> itemSpacing * 10f
    } }
    val scaleFractions: List<Float> = listOf(0f, cos(30f * (PI.toFloat() / 180f)), 1f)
    val alphaFractions: List<Float> = listOf(0f, 0.8f, 1f)
    val rotations: List<Float> = (0..6).map { when (it) {
        0 -> -90f * (PI.toFloat() / 180f)
        1 -> -60f * (PI.toFloat() / 180f)
        2 -> -30f * (PI.toFloat() / 180f)
        3 -> 0f
        4 -> 30f * (PI.toFloat() / 180f)
        5 -> 60f * (PI.toFloat() / 180f)
        else -> 90f * (PI.toFloat() / 180f)
    } }
    /**
     * Slots 3 and 4 always show, slot 2 unless sparse, slots 1 and 5 unless compact, and slots 0
     * and 6 never; e.g. three pages shows slots 2 to 4.
     */
    val alphas: List<Float> = (0..6).map { if (when (it) {
        1 -> !isCompactCount
        2 -> !isSparse
        3, 4 -> true
        5 -> !isCompactCount
        else -> false
    }) 1f else 0f }
    /**
     * Integer division by the spacing truncated to Int; e.g. offset -430 snaps to -400, and
     * spacing 100 gives index 4.
     */
    val currentIndex: State<Int> = derivedStateOf { snapOffset(offsetAnimatable.value, 0f).toInt() / -itemSpacing.toInt() }
    /**
     * Measured in pixels, not items: offset -430 with spacing 100 gives 400.
     */
    val snapIndex: State<Float> = derivedStateOf { -snapOffset(offsetAnimatable.value, 0f) }
    val visibleIndices: State<List<Int>> = derivedStateOf {
        // The centre truncates toward zero rather than rounding, and the window is built around
        // base, the first index of the page loop that holds the centre; e.g. offset -1250, spacing
        // 100 and five pages give centre 12, base 10 and indices 7 to 13.
        val center = -(offsetAnimatable.value / itemSpacing).toInt()
        val base = floor(center.toDouble() / pageCount).toInt() * pageCount
        (-3..3).map {
            val actualIdx = base + it
            when {
                isCompactCount && it == 0 -> 0
                isSparse -> it - 0
                else -> actualIdx
            }
        }
    }
    val draggableState: DraggableState = DraggableState { delta ->
        uiScope.launch {
            OnDragEffect(this@LazyInfiniteCarouselListState, delta)
        }
    }

    /**
     * Projects the offset by 0.09 of the velocity, rounds to the nearest whole item (ties to even)
     * and clamps to loopRange items; e.g. -430 with velocity -1000 and spacing 100 projects to
     * -520 and returns -500.
     */
    fun snapOffset(current: Float, velocity: Float): Float {
        val projected = current + (velocity * 0.09f)
        val steps = (projected / itemSpacing).let { round(it.toDouble()) }.toFloat()
        val maxSteps = loopRange.toFloat()
        val clampedSteps = steps.coerceIn(-maxSteps + 1, maxSteps).toInt()
        return -clampedSteps * -itemSpacing
    }

    companion object {
        // Wraps an item offset into the seven slots centred on the current item.
        fun wrapOffset(value: Float, range: Float, index: Int): Float {
            val itemCount = 7f
            val unit = range.run { itemCount * this }
            // Adding unit when the remainder is negative keeps the result within [-3, 4) times
            // range; e.g. value 0, range 100, index 8 gives 800 mod 700 = 100, returned as -200.
            val offset = (value + index * range) % unit
            return (if (offset >= 0) offset else offset + unit) - 3 * range
        }
    }
}

/** The carousel state under the name the carousel and its callers use. */
typealias LazyInfiniteCarouselState = LazyInfiniteCarouselListState
