/*
 * Draws an endlessly looping horizontal carousel from seven reused slots, each placed by wrapping
 * the shared offset held in state.offsetAnimatable. Drags go through the state's draggable state;
 * when a drag stops, or a slot is tapped, the offset is animated in the state's uiScope with
 * scrollSpec. Each slot works out from that same offset how many loops it has travelled, and from
 * that which page index it hands to content. The slot width is state.itemSpacing, so spacing and
 * width stay equal.
 */
package app.brush

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import kotlin.math.round
import kotlinx.coroutines.launch

/**
 * Critically damped, so neither the settle after a drag nor the tap-to-centre overshoots.
 */
val scrollSpec: SpringSpec<Float> = spring(
    dampingRatio = Spring.DampingRatioNoBouncy,
    stiffness = Spring.StiffnessLow,
)

@Composable
fun LazyInfiniteCarouselList(
    modifier: Modifier = Modifier,
    state: LazyInfiniteCarouselState,
    content: @Composable (Int) -> Unit,
) {
    val draggableState = state.draggableState

    // number of item slots that are recycled while scrolling
    val itemCount = 7

    Box(
        modifier = Modifier
            .draggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                onDragStopped = { velocity ->
                    state.uiScope.launch {
                        // settle on the nearest item
                        val target = round(state.offsetAnimatable.value / state.itemSpacing) * state.itemSpacing
                        // Settles on the nearest multiple of the spacing, e.g. spacing 100 and
                        // offset -349 round to -300, and the spring starts at the fling velocity.
                        state.offsetAnimatable.animateTo(target, scrollSpec, velocity)
                    }
                },
            )
            .onGloballyPositioned { layoutCoordinates ->
                state.containerWidth = layoutCoordinates.size.width.toFloat()
            }
            .semantics(mergeDescendants = false) { isTraversalGroup = true }
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        for (i in 0 until itemCount) {
            val density = LocalDensity.current
            val itemWidth = state.itemSpacing
            val itemWidthDp = with(density) { itemWidth.toDp() }
            Box(
                modifier = Modifier
                    .width(itemWidthDp)
                    .graphicsLayer {
                        // shifting by half the span around mod keeps the result centred in
                        // [-span / 2, span / 2); e.g. width 100, i 2, offset -350:
                        // (-150 + 350) mod 700 - 350 = -150.
                        val half = itemCount * itemWidth / 2
                        translationX = (i * itemWidth + state.offsetAnimatable.value + half).mod(itemCount * itemWidth) - half
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            state.uiScope.launch {
                                // This is the same wrapped position the slot is drawn at;
                                // subtracting it moves the slot to the centre, e.g. a slot at -150
                                // raises the offset by 150.
                                val position = (i * itemWidth + state.offsetAnimatable.value + itemCount * itemWidth / 2).mod(itemCount * itemWidth) - itemCount * itemWidth / 2
                                state.offsetAnimatable.animateTo(state.offsetAnimatable.value - position, scrollSpec)
                            }
                        },
                    ),
            ) {
                // The shift by half the span matches translationX, so the loop count changes just
                // where the slot jumps from one edge to the other.
                val pageIndexMathOperation =
                    (i * itemWidth) + state.offsetAnimatable.value + itemCount * itemWidth / 2
                val span = (itemCount * itemWidth).toInt()
                // number of full loops the slot has travelled, rounded towards the start
                val loop = if (pageIndexMathOperation >= 0f) {
                    -pageIndexMathOperation.toInt() / span
                } else {
                    // With width 100, slot 0 and offset -650 the sum is -300, whose remainder 400
                    // is non-zero, so loop is (700 + 300) / 700 = 1 and the slot shows page 7 mod
                    // pageCount.
                    val position = pageIndexMathOperation.toInt()
                    if (position.mod(span) == 0) -position / span else (span - position) / span
                }
                var updatedIndex = (loop * itemCount + i) % state.pageCount
                // Kotlin's % keeps the dividend's sign, so a negative loop can give a negative
                // remainder; adding pageCount moves it into range, e.g. -5 % 10 becomes 5.
                if (updatedIndex < 0) {
                    updatedIndex += state.pageCount
                }
                content.invoke(updatedIndex)
            }
        }
    }
}
