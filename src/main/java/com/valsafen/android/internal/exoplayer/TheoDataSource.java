/*
 * Serves ExoPlayer reads from whichever segment storage owns the requested ref. Each instance
 * holds a single stream: open sets it, read consumes it until -1, and close releases it.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;
import com.valsafen.android.internal.util.ArrayBufferRef;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads whole segments from SegmentStorage. The URI is decoded back into an ArrayBufferRef, and
 * the DataSpec position is applied by skipping ahead, and the length is not applied.
 */
public class TheoDataSource implements DataSource {
    private static final String TAG = "TheoDataSource";

    private DataSpec currentDataSpec;
    private InputStream currentInputStream;

    private TheoDataSource() {
        super();
    }

    /**
     * Picking the storage per ref lets online session bytes and cached segments go through the
     * same path. A missing segment surfaces as the IOException from getInputStream. Example:
     * position 1024 on a 4096-byte segment skips 1024 bytes and leaves 3072 to read. A position
     * past the end fails with EOFException once skip returns 0.
     */
    public long open(DataSpec dataSpec) throws IOException {
        try {
            this.currentDataSpec = dataSpec;
            ArrayBufferRef arrayBufferRef = ArrayBufferRef.fromUri(dataSpec.uri);
            SegmentStorage segmentStorage = SegmentStorage.getSegmentStorage(arrayBufferRef);
            this.currentInputStream = segmentStorage.getInputStream(arrayBufferRef);
            long bytesToSkip = dataSpec.position;
            while (bytesToSkip > 0) {
                long skipped = this.currentInputStream.skip(bytesToSkip);
                if (skipped <= 0) {
                    throw new EOFException();
                }
                bytesToSkip -= skipped;
            }
            // C.LENGTH_UNSET tells ExoPlayer the length is unknown, so it reads until -1.
            return C.LENGTH_UNSET;
        } catch (Exception e) {
            throw e;
        }
    }

    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (this.currentInputStream == null) {
            throw new IOException("Assertion failed: No InputStream to read from");
        }
        // A zero-length request returns 0 without touching the stream.
        if (readLength == 0) {
            return 0;
        }
        int bytesToReadOut = this.currentInputStream.read(buffer, offset, readLength);
        // End of stream is reported as -1, which matches C.RESULT_END_OF_INPUT.
        if (bytesToReadOut < 0) {
            return -1;
        } else {
            return bytesToReadOut;
        }
    }

    public Uri getUri() {
        return this.currentDataSpec == null ? null : this.currentDataSpec.uri;
    }

    /**
     * After close, read throws until open is called again.
     */
    public void close() {
        Util.closeQuietly(this.currentInputStream);
        this.currentDataSpec = null;
        this.currentInputStream = null;
    }

    public static final class Factory {
        TheoDataSource createDataSource() {
            return new TheoDataSource();
        }
    }
}
