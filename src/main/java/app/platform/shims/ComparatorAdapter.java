/*
 * Comparator whose kind picks one of two orderings: kind 0 orders pairs by span, and any other
 * kind orders track lists by the score of their first entry.
 */
package app.platform.shims;

import java.util.Comparator;
import java.util.List;

import tracks.TrackSelection;

import tuples.Pair;

public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Pair pair1 = (Pair) arg0;
                Pair pair2 = (Pair) arg1;
                // Span is second minus first. For example, (2,5) has span 3 and (1,3) has span 2,
                // so the first pair sorts after the second.
                return ((((Number) pair1.second).intValue() - ((Number) pair1.first).intValue()) - (((Number) pair2.second).intValue() - ((Number) pair2.first).intValue()));
            }
            default: {
                List trackGroup1 = (List) arg0;
                List trackGroup2 = (List) arg1;
                // Each list needs at least one entry, because get(0) on an empty list throws.
                return Integer.compare(((TrackSelection.TrackInfo) trackGroup1.get(0)).score, ((TrackSelection.TrackInfo) trackGroup2.get(0)).score);
            }
        }
    }
}
