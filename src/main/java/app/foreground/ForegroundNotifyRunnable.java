/*
 * Stores an id and a Notification captured at creation and passes both to notify on service.g when
 * run.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A runnable implementation that posts the {@link Notification} displayed by
 * {@link SystemForegroundService}.
 */
public final class ForegroundNotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    /**
     * The fields are final, so each runnable posts exactly the pair it was built with; a new id or
     * notification needs a new instance.
     */
    public ForegroundNotifyRunnable(SystemForegroundService service, int id, Notification notification) {
        this.service = service;
        this.notificationId = id;
        this.notification = notification;
    }

    @Override
    public final void run() {
        service.g.notify(notificationId, notification);
    }
}
