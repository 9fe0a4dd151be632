package com.valsafen.android.api.cache;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;

import com.valsafen.android.internal.nf0.l;
import com.valsafen.android.internal.nf0.m;
import com.valsafen.android.internal.ra0.h0;

/**
 * Hooks for customising the channel and notifications that the caching mechanism shows. Each
 * method receives a pre-built object and may return it changed, or return null to drop that
 * channel or notification. NoChangeBuilder.INSTANCE is the implementation that hands every call on
 * to the shared defaults.
 */
@h0
public interface CacheNotificationsBuilder {

    /**
     * Called by the caching mechanism before creating or updating the notification channel.
     * @param channel A pre-built notification channel object.
     *                Implementations can modify it, e.g. replace the id or change its name.
     * @return A notification channel builder with updated values or null to discard the notification channel.
     */
    @m NotificationChannelCompat.Builder createNotificationChannel( @l NotificationChannelCompat.Builder channel );

    /**
     * Called by the caching mechanism before creating or updating the progress notification.
     * @param task The caching task triggering the progress notification. Implementations should inspect it for deciding how it should adjust the notification, e.g. a different color for large tasks.
     * @param builder A pre-built notification builder object. Implementations can modify it, e.g. replace its icons
     * @return A notification builder with updated values or null to disable showing the notification.
     */
    @m NotificationCompat.Builder createProgressNotificationBuilder( @l CachingTask task, @l NotificationCompat.Builder builder );

    /**
     * Called by the caching mechanism before a {@link CachingTask} status update (i.e. failure or completion) is shown as a notification.
     * @param task The caching task triggering the status notification.
     * @param builder A pre-built notification builder object. Implementations can modify it, e.g. set a completion message depending on the task.status
     * @return A notification builder with updated values or null to disable showing the notification.
     */
    @m NotificationCompat.Builder createStatusNotificationBuilder( @l CachingTask task, @l NotificationCompat.Builder builder );
}
