/*
 * Describes one media segment held in memory: its data reference, time range, format, initializer
 * reference and sample offset, plus a mutable end-of-stream mark. TrackWrapper.append builds
 * segments, and they are turned into DataSpecs for loading the media data and its initializer.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.util.ArrayBufferRef;

public class TheoSegment {

    private final ArrayBufferRef dataRef;
    private final TimeRange timeRange;
    private final Format format;
    private final ArrayBufferRef initializerRef;
    private final long sampleOffsetUs;

    /**
     * Set only by tagEndOfStream and never cleared.
     */
    private boolean endOfStream;

    TheoSegment(ArrayBufferRef dataRef, TimeRange timeRange, Format format, ArrayBufferRef initializerRef, long sampleOffsetUs) {
        this.dataRef = dataRef;
        this.timeRange = timeRange;
        this.format = format;
        this.initializerRef = initializerRef;
        this.endOfStream = false;
        this.sampleOffsetUs = sampleOffsetUs;
    }

    long getSampleOffsetUs() {
        return sampleOffsetUs;
    }

    public static Uri getSegmentUriFromDataSpec(DataSpec dataSpec) {
        return dataSpec.uri;
    }

    Uri getInitializerUri() {
        // Parses the initializer's reference string, while toInitializerDataSpec uses the
        // reference's URI instead.
        return Uri.parse(initializerRef.getReference());
    }

    TimeRange getTimeRange() {
        return timeRange;
    }

    public Format getFormat() {
        return this.format;
    }

    public boolean isEndOfStream() {
        return this.endOfStream;
    }

    void tagEndOfStream() {
        this.endOfStream = true;
    }


    DataSpec toMediaDataSpec() {
        // The DataSpec covers the whole data reference URI, with no offset or length.
        return new DataSpec(dataRef.getUri());
    }

    DataSpec toInitializerDataSpec() {
        return new DataSpec(initializerRef.getUri());
    }

    ArrayBufferRef getDataRef() {
        return dataRef;
    }

}
