/*
 * Adapts a two-argument function into the platform text inclusion strategy, so a segment counts as
 * inside when the function returns true.
 */
package app.platform.shims;

import android.graphics.RectF;
import android.text.Layout;

import functions.SuspendFunction2;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final SuspendFunction2 predicate;

    public TextInclusionStrategyAdapter(SuspendFunction2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF areaBounds) {
        // The function must return a non-null Boolean; a null result fails when it is unboxed.
        return ((Boolean) predicate.invoke(segmentBounds, areaBounds)).booleanValue();
    }
}
