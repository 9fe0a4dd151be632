/*
 * Turns player callbacks into JSON events and hands each one to a JavaScript callback handler
 * under one fixed callback id. Both listeners are built at construction and hold a reference back
 * to this forwarder. Events only reach the handler between start, which registers the listeners
 * with the player, and stop, which removes them. Each on-method wraps a payload in an event with a
 * type, and sendEvent serializes the whole event before handing it over.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.MetricsDTO;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class ExoPlayerEventForwarder {

    private TheoExoPlayer player;
    private JavaScriptCallbackHandler callbackHandler;
    /**
     * Every event sent by this forwarder carries this id, so the JavaScript side receives them all
     * through one callback.
     */
    private int callbackId;
    private ExoVideoRendererEventListener rendererListener;
    private ExoPlayerEventListener playerListener;

    public ExoPlayerEventForwarder(TheoExoPlayer player, JavaScriptCallbackHandler callbackHandler, int callbackId) {
        this.player = player;
        this.callbackHandler = callbackHandler;
        this.callbackId = callbackId;

        // The listeners exist from here on, but the player does not call them until start adds
        // them.
        rendererListener = new ExoVideoRendererEventListener(this);
        playerListener = new ExoPlayerEventListener(this, player);
    }

    public void start() {
        player.addListener(playerListener);
        player.addVideoDebugListener(rendererListener);
    }

    public void stop() {
        player.removeListener(playerListener);
        player.removeVideoDebugListener(rendererListener);
    }

    public void onMetricsChange(int metricValue) {
        MetricsDTO metricsDTO = new MetricsDTO(metricValue);

        // The DTO is serialized to a JSON string first, and that string becomes the payload, so it
        // is encoded again inside the event by sendEvent.
        String eventJson = new Gson().toJson(metricsDTO);
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.METRICS_CHANGE, eventJson));
    }

    public void onDurationChange(long duration) {
        // Duration goes out as a bare decimal string rather than a JSON object, so 5000000 becomes
        // the payload "5000000".
        String eventJson = Long.toString(duration);
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.DURATION_CHANGE, eventJson));
    }

    public void onError(String errorMessage) {
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ERROR, errorMessage));
    }

    public void onPlay() {
        // Play is only sent while the player reports the ready state; onPause applies the same
        // check before sending.
        if (player.getPlaybackState() == Player.STATE_READY) {
            sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
        }
    }

    public void onPause() {
        if (player.getPlaybackState() == Player.STATE_READY) {
            sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
        }
    }

    public void onEnded() {
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ENDED));
    }

    public void onSeeked() {
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.SEEKED));
    }

    private void sendEvent(ExoPlayerEvent event) {
        // Every event type passes through here, so all of them reach the handler in the same
        // serialized form.
        String eventJson = ValsaFenSerializer.toJson(event);
        callbackHandler.handle(callbackId, eventJson);
    }

}
