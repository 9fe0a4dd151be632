/*
 * Computes a weight between 0 and 1 for the carousel item at index, based on where the carousel
 * currently is. It builds input positions and matching output values, passes them to interpolate
 * together with the position from CarouselPositionKt.getPosition, and clamps the result.
 */
package app.carousel;

import app.brush.LazyInfiniteCarouselListState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class WaveformMath implements Function0<Float> {
    public final int index;
    public final LazyInfiniteCarouselListState style;
    public final List items;

    public WaveformMath(int index, LazyInfiniteCarouselListState style, List items) {
        this.index = index;
        this.style = style;
        this.items = items;
    }

    @Override
    public final Float invoke() {
        int index = this.index;
        float position = ((float)index);
        float previous = position - 1f;
        float next = position + 1f;
        float current = CarouselPositionKt.getPosition(this.style);
        // The first item also peaks at the wrap-around position past the last item
        List<Float> inputs = index == 0 ? CollectionsKt.listOf(new Float[]{Float.valueOf(previous), Float.valueOf(position), Float.valueOf(next), Float.valueOf(((float)(this.items.size() - 1))), Float.valueOf(((float)this.items.size()))}) : CollectionsKt.listOf(new Float[]{Float.valueOf(previous), Float.valueOf(position), Float.valueOf(next)});
        List<Float> outputs = index == 0 ? CollectionsKt.listOf(new Float[]{Float.valueOf(0f), Float.valueOf(1f), Float.valueOf(0f), Float.valueOf(0f), Float.valueOf(1f)}) : CollectionsKt.listOf(new Float[]{Float.valueOf(0f), Float.valueOf(1f), Float.valueOf(0f)});
        // coerceIn keeps the value within 0 to 1 whatever interpolate returns.
        return Float.valueOf(RangesKt.coerceIn(CarouselPositionKt.interpolate(current, inputs, outputs), 0f, 1f));
    }
}
