/*
 * Forwards every message received on the custom Cast namespace to JavaScript as a
 * CUSTOM_CHANNEL_MESSAGE_RECEIVED event. SessionManagerListener registers it on each started or
 * resumed session.
 */
package be.zaltator.RNCast.EventListeners;

import androidx.annotation.NonNull;

import be.zaltator.RNCast.EventEmitter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

public class CustomCommunicationChannel implements Cast.MessageReceivedCallback {

    public static String CUSTOM_MESSAGE_NAMESPACE = "urn:x-cast:be.zaltator.vrtnu";

    @Override
    public void onMessageReceived(@NonNull CastDevice castDevice, @NonNull String namespace, @NonNull String message) {
        // The device and namespace are not forwarded; JavaScript receives only the raw message
        // text.
        EventEmitter.getSharedInstance().dispatch(
                EventEmitter.CUSTOM_CHANNEL_MESSAGE_RECEIVED,
                message
        );
    }
}
