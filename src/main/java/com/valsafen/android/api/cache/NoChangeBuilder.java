/*
 * Provides one shared builder, since the constructor is private, whose three callbacks each pass
 * itself and their arguments to a static method of a and return that result unchanged.
 */
package com.valsafen.android.api.cache;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;

import com.valsafen.android.internal.nf0.l;
import com.valsafen.android.internal.o80.a;
import com.valsafen.android.internal.ra0.h0;

/** Notifications builder that delegates every call to the shared default implementations. */
@h0
public final class NoChangeBuilder implements CacheNotificationsBuilder {
    /**
     * Created once when the class loads; all callers share this instance.
     */
    @l
    public static final NoChangeBuilder INSTANCE = new NoChangeBuilder();
    private NoChangeBuilder() {}

    @Override
    public NotificationChannelCompat.Builder createNotificationChannel(NotificationChannelCompat.Builder channel) {
        // Whatever comes back is returned as is, so a null result discards the channel as the
        // interface describes.
        return a.a(this, channel);
    }

    @Override
    public NotificationCompat.Builder createProgressNotificationBuilder(CachingTask task,
            NotificationCompat.Builder builder) {
        return a.b(this, task, builder);
    }

    @Override
    public NotificationCompat.Builder createStatusNotificationBuilder(CachingTask task,
            NotificationCompat.Builder builder) {
        return a.c(this, task, builder);
    }
}
