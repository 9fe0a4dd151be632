/*
 * Casts obj to SegmentFinder: a wrong type throws ClassCastException, and null passes through.
 */
package app.platform.shims;

import android.text.SegmentFinder;

public final class SegmentFinderCaster {
    public static SegmentFinder castSegmentFinder(Object ssg) {
        return (SegmentFinder) ssg;
    }
}
