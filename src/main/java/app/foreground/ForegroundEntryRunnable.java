/*
 * Looks up the running work for a work spec id under the processor's lock and, if that spec is
 * still enqueued, records it in the tracker and starts a WorkTimer job for it. The lookup and the
 * recording take separate locks, processor.lock and then tracker.c, and never hold both at once.
 */
package app.foreground;

import androidx.compose.foundation.lazy.layout.g0_2;

import app.coroutines.WorkJob;

import app.workdata.WorkSpecRecord;

import app.workrunner.RunningWork;
import app.workrunner.WorkProcessor;

import app.worktracking.WorkTimer;

public final class ForegroundEntryRunnable implements Runnable {
    public final androidx.work.impl.foreground.a_2 tracker;
    public final String workSpecId;

    public ForegroundEntryRunnable(androidx.work.impl.foreground.a_2 tracker, String rec) {
        this.tracker = tracker;
        this.workSpecId = rec;
    }

    @Override
    public final void run() {
        WorkProcessor processor = tracker.a.f;
        WorkSpecRecord workSpec;
        synchronized (processor.lock) {
            RunningWork runningWork = processor.getRunningWork(workSpecId);
            if (runningWork != null) {
                workSpec = runningWork.workSpec;
            } else {
                workSpec = null;
            }
        }
        // A missing entry or a spec that is no longer enqueued ends the run with nothing recorded.
        if (workSpec != null && workSpec.isEnqueued()) {
            synchronized (tracker.c) {
                tracker.r.put(g0_2.h(workSpec), workSpec);
                final WorkJob workJob =
                        WorkTimer.create(
                                tracker.x,
                                workSpec,
                                tracker.b.a(),
                                tracker);
                // Both maps use the same key derived from the spec, so r and t gain their entries
                // together under one lock.
                tracker.t.put(g0_2.h(workSpec), workJob);
            }
        }
    }
}
