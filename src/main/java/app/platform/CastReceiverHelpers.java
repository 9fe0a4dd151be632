/*
 * Registers the cast receiver for the given filter through the remote display service, not
 * exported, so broadcasts sent by other apps are not delivered to it.
 */
package app.platform;

import android.content.IntentFilter;

import app.cast.CastReceiver;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class CastReceiverHelpers {
    public static void registerCastReceiver(CastRemoteDisplayLocalService castRemoteDisplayLocalService, CastReceiver receiver, IntentFilter intentFilter) {
        // 4 is Context.RECEIVER_NOT_EXPORTED
        castRemoteDisplayLocalService.registerReceiver(receiver, intentFilter, 4);
    }
}
