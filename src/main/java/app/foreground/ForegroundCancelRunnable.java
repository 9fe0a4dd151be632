package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A runnable implementation that actually cancels the {@link android.app.Notification} displayed by
 * {@link SystemForegroundService}.
 */
public final class ForegroundCancelRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public ForegroundCancelRunnable(SystemForegroundService service, int id) {
        this.service = service;
        this.notificationId = id;
    }

    /**
     * The id is final, so every run of this instance cancels that same id through service.g.
     */
    @Override
    public final void run() {
        service.g.cancel(notificationId);
    }
}
