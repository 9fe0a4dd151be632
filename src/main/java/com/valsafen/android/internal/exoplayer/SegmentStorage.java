/*
 * Abstract contract for where segment bytes live: writing, reading, length, and notices when a
 * segment is appended to a track, removed from it or discarded. getSegmentStorage returns the
 * online session that registered the ref's id and falls back to the shared cached storage for any
 * other ref.
 */
package com.valsafen.android.internal.exoplayer;

import com.valsafen.android.internal.cache.CachedSegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SegmentStorage {
    private static final String TAG = "OnlineSegmentStorage";

    public abstract OutputStream getOutputStream(ArrayBufferRef ref) throws IOException;
    protected abstract void onSegmentAppendToTrack(ArrayBufferRef ref);
    public abstract void onSegmentDiscarded(ArrayBufferRef ref);
    protected abstract InputStream getInputStream(ArrayBufferRef ref) throws IOException;
    public abstract void onSegmentRemovedFromTrack(ArrayBufferRef ref);
    public abstract int getSegmentLength(ArrayBufferRef ref);

    /**
     * Locks on the class, which is a separate lock from the map lock inside OnlineSegmentStorage.
     */
    public static synchronized SegmentStorage getSegmentStorage(ArrayBufferRef arrayBufferRef) {
        OnlineSegmentStorage onlineSegmentStorage = OnlineSegmentStorage.getOnlineSegmentStorage(arrayBufferRef);
        return onlineSegmentStorage == null ? CachedSegmentStorage.getCachedSegmentStorage() : onlineSegmentStorage;
    }
}
