/*
 * Keeps segment bytes in memory for an online session and serves them both to the player's data
 * source and to intercepted web requests. A static map from segment id to a (storage, info) pair
 * is shared by all instances and guarded by its own lock, while each instance also keeps a list of
 * its own segments. Segments are registered with addOnlineArrayBufferRef and filled by closing the
 * stream from getOutputStream. They are then read through getInputStream or the interceptor. They
 * leave the map on discard, on removal from the track, on destroy, or after too many appends of
 * other segments while still unappended.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Pair;

import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OnlineSegmentStorage extends SegmentStorage {
    /**
     * How many append notifications a registered segment may see without being appended itself
     * before it expires.
     */
    private static final int MAXIMAL_APPEND_REQUESTS = 50;
    /**
     * Handles only URLs that carry a segment id and exactly match that registered ref's URI. It
     * answers 404 with an empty body until bytes were written, otherwise 200 with the bytes as
     * video/mp4. Returning null leaves the request unintercepted.
     */
    public static final WebInterceptor webInterceptor = new WebInterceptor() {
        @Override
        public WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
            String id = ArrayBufferRef.extractIdFromUri(request.getUrl());
            if (id == null) {
                return null;
            }

            Pair<OnlineSegmentStorage, SegmentInfo> pair;
            synchronized (segmentIdToStorageSessionMap) {
                pair = segmentIdToStorageSessionMap.get(id);
            }
            if (pair == null) {
                return null;
            }
            SegmentInfo info = pair.second;
            // A matching id alone is not enough: the full request URL must equal the ref's URI.
            if (info.arrayBufferRef.getUri().equals(request.getUrl())) {
                byte[] data = info.data;
                int statusCode;
                String reason;
                InputStream inputStream;
                if (data == null) {
                    statusCode = HttpStatus.NOT_FOUND.value();
                    reason = HttpStatus.NOT_FOUND.getReasonPhrase();
                    inputStream = new ByteArrayInputStream(new byte[]{});
                } else {
                    statusCode = HttpStatus.OK.value();
                    reason = HttpStatus.OK.getReasonPhrase();
                    inputStream = new ByteArrayInputStream(data);
                }

                HashMap<String, String> headers = new HashMap<>();
                return new WebInterceptorResponse("video/mp4", null, statusCode, reason, headers, inputStream);
            } else {
                return null;
            }
        }
    };

    // Strong reference to actual segment - OnlineSegmentStorage representing OnlineSource
    private static final HashMap<String, Pair<OnlineSegmentStorage, SegmentInfo>> segmentIdToStorageSessionMap = new HashMap<>();
    // Segments registered with this storage session.
    // We hold Strong reference to each of this segment
    private final List<SegmentInfo> sessionSegments = new ArrayList<>();

    /**
     * Returns null when no session registered this id, which makes SegmentStorage fall back to the
     * cached storage.
     */
    static OnlineSegmentStorage getOnlineSegmentStorage(ArrayBufferRef ref) {
        Pair<OnlineSegmentStorage, SegmentInfo> pair;
        synchronized (segmentIdToStorageSessionMap) {
            pair = segmentIdToStorageSessionMap.get(ref.getId());
        }
        if (pair == null) {
            return null;
        }
        return pair.first;
    }

    /**
     * Per-segment state: data stays null until a non-empty stream is closed, expirationCounter
     * counts down from MAXIMAL_APPEND_REQUESTS, and added flips once the segment is appended.
     */
    protected class SegmentInfo {
        private final ArrayBufferRef arrayBufferRef;
        private byte[] data = null;
        private int expirationCounter;
        private boolean added;

        private SegmentInfo(ArrayBufferRef arrayBufferRef) {
            this.arrayBufferRef = arrayBufferRef;
            this.expirationCounter = MAXIMAL_APPEND_REQUESTS;
            this.added = false;
        }

        /**
         * With no bytes in memory yet, the length is taken from the ref's file size instead.
         */
        public int getByteLength() {
            return data == null ? (int) arrayBufferRef.getFile().length() : data.length;
        }
    }

    @Override
    public synchronized OutputStream getOutputStream(ArrayBufferRef ref) {
        SegmentInfo info = findInfo(ref);
        if (info == null) {
            return null;
        }
        return new InMemorySegmentOutputStream(info);
    }

    @Override
    protected synchronized InputStream getInputStream(ArrayBufferRef ref) throws IOException {
        SegmentInfo info = findInfo(ref);
        // A registered segment that never received data fails the same way as an unknown ref.
        if (info == null || info.data == null) {
            throw new IOException("No data found for given reference: " + ref.getId());
        }
        return new ByteArrayInputStream(info.data);
    }

    private SegmentInfo findInfo(ArrayBufferRef ref) {
        return findInfoFromId(ref.getId());
    }

    @Override
    public synchronized void onSegmentDiscarded(ArrayBufferRef ref) {
        String id = ref.getId();
        // The lookup goes through the shared map, so a ref registered by another session is also
        // removed from the map here.
        SegmentInfo segmentInfo = findInfoFromId(id);
        if (segmentInfo != null) {
            sessionSegments.remove(segmentInfo);
            synchronized (segmentIdToStorageSessionMap) {
                segmentIdToStorageSessionMap.remove(id);
            }
        }
    }

    private SegmentInfo findInfoFromId(String id) {
        Pair<OnlineSegmentStorage, SegmentInfo> pair;
        synchronized (segmentIdToStorageSessionMap) {
            pair = segmentIdToStorageSessionMap.get(id);
        }
        if (pair == null) {
            return null;
        }
        return pair.second;
    }

    @Override
    protected synchronized void onSegmentAppendToTrack(ArrayBufferRef ref) {
        // Each call, even for an unknown ref, counts as one tick against every not-yet-appended
        // segment of this session; added is set before the check, so the appended segment itself
        // is not ticked.
        SegmentInfo info = findInfo(ref);
        if (info != null)
            info.added = true;
        checkExpiredSegments();
    }


    @Override
    public void onSegmentRemovedFromTrack(ArrayBufferRef ref) {
        onSegmentDiscarded(ref);
    }

    private class InMemorySegmentOutputStream extends ByteArrayOutputStream {
        private SegmentInfo info;

        private InMemorySegmentOutputStream(SegmentInfo info) {
            super();
            this.info = info;
        }

        @Override
        public void close() throws IOException {
            super.close();
            byte[] data = this.toByteArray();
            // Closing an empty stream keeps any earlier data unchanged.
            if (data != null && data.length != 0) {
                info.data = data;
            }
        }
    }

    /**
     * Example: a segment that is registered but never appended loses one count per append call,
     * from 50 down to 0, and is dropped on the 50th call.
     */
    private void checkExpiredSegments() {
        Iterator<SegmentInfo> iterator = sessionSegments.iterator();
        while (iterator.hasNext()) {
            SegmentInfo info = iterator.next();
            if (!info.added) {
                info.expirationCounter--;
                if (info.expirationCounter == 0) {
                    String id = info.arrayBufferRef.getId();
                    synchronized (segmentIdToStorageSessionMap) {
                        Pair<OnlineSegmentStorage, SegmentInfo> pair = segmentIdToStorageSessionMap.get(id);
                        // The entry is removed only if it still points to this info, so a newer
                        // registration under the same id survives.
                        if (pair != null && pair.second == info) {
                            segmentIdToStorageSessionMap.remove(id);
                        }
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Hold strong reference until either segment is appended to internal buffer or
     * tolerance and session is not destroyed
     */
    public void addOnlineArrayBufferRef(ArrayBufferRef ref) {
        // put replaces any existing entry for the same id, including one owned by another session.
        SegmentInfo info = new SegmentInfo(ref);
        synchronized (segmentIdToStorageSessionMap) {
            segmentIdToStorageSessionMap.put(ref.getId(), new Pair<>(this, info));
        }
        sessionSegments.add(info);
    }

    public void destroy() {
        // Iterates over a copy because onSegmentDiscarded removes entries from sessionSegments.
        for (SegmentInfo info : new ArrayList<>(sessionSegments)) {
            onSegmentDiscarded(info.arrayBufferRef);
        }
    }

    @Override
    public int getSegmentLength(ArrayBufferRef ref) {
        SegmentInfo info = findInfo(ref);
        // Unknown refs report a length of 0.
        if (info == null) {
            return 0;
        }

        return info.getByteLength();
    }
}
