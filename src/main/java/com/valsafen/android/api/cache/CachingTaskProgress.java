/*
 * Read-only progress view of a caching task, reporting total size, the amount cached in several
 * measures, and the cached time ranges.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.internal.m3.o0;

public interface CachingTaskProgress {

    double getDuration();

    long getBytes();

    long getBytesCached();

    double getSecondsCached();

    double getPercentageCached();

    @o0
    TimeRanges getCached();
}
