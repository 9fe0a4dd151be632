/*
 * Runs every listener with the same item and calls doneCallback exactly once, after every listener
 * has reported done, or immediately when the list is empty.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session;

import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.util.AsyncListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncListenerExecutor {
    public static <T> void executeAll(final List<AsyncListener<T>> listeners, T item, final DoneCallback doneCallback) {
        if (listeners.isEmpty()) {
            doneCallback.handleResult();
        } else {
            // The counter starts at the listener count. With 3 listeners, the third handleResult
            // drops it from 1 to 0 and fires doneCallback, whichever thread reports last.
            final AtomicInteger counter = new AtomicInteger(listeners.size());
            for (AsyncListener<T> listener : listeners) {
                listener.listen(item, new DoneCallback() {
                    @Override
                    public void handleResult() {
                        if (counter.decrementAndGet() == 0) {
                            doneCallback.handleResult();
                        }
                    }
                });
            }
        }
    }
}
