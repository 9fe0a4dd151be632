/*
 * Fans each player event out to a Gemius tracker and an Adobe heartbeat tracker, so one listener
 * set serves both analytics services. The static configs must be assigned before an instance is
 * built, because the constructor creates both trackers from them and then registers its listeners
 * on the player. For each media item the host calls initHeartbeatMedia and initGemiusProgramData.
 * onStopped and onViewDropped are host-driven endings that do not come from player events, and
 * destroy detaches the listeners.
 */
package be.zaltator.RNValsaFen.Analytics;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.CanPlayEvent;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.api.player.Player;

public class AnalyticsAggrigator {
    /**
     * Static, so all instances share them; a null gemiusConfig reaches GemiusTracking's
     * constructor, which reads keys from it.
     */
    public static ReadableMap gemiusConfig;
    public static ReadableMap heartbeatConfig;

    private Player player;
    private GemiusTracking gemius;
    private AdobeMediaHeartBeat mediaHeartBeat;

    // Kept as fields so the same instances can be removed again
    private final EventListener<CanPlayEvent> canPlayListener = this::onCanPlay;
    private final EventListener<PlayEvent> playListener = this::onPlay;
    private final EventListener<PauseEvent> pauseListener = this::onPause;
    private final EventListener<TimeUpdateEvent> timeUpdateListener = this::onTimeUpdate;
    private final EventListener<SeekingEvent> seekingListener = this::onSeeking;
    private final EventListener<SeekedEvent> seekedListener = this::onSeeked;
    private final EventListener<DestroyEvent> destroyListener = this::onDestroy;
    private final EventListener<EndedEvent> endedListener = this::onEnded;

    public AnalyticsAggrigator(Player player, Context context) {
        this.player = player;

        // Both trackers are built before the listeners are registered, so no event can reach a
        // null tracker.
        gemius = new GemiusTracking(gemiusConfig, context);
        mediaHeartBeat = new AdobeMediaHeartBeat(heartbeatConfig);
        initEventListeners();
    }

    /**
     * Each call ends any active Adobe session and starts a new one for this media.
     */
    public void initHeartbeatMedia(ReadableMap config) {
        mediaHeartBeat.initMedia(config);
    }

    public void initGemiusProgramData(ReadableMap config) {
        gemius.initMedia(config);
    }

    private void initEventListeners() {
        this.player.addEventListener(PlayerEventTypes.CANPLAY, canPlayListener);
        this.player.addEventListener(PlayerEventTypes.PLAY, playListener);
        this.player.addEventListener(PlayerEventTypes.PAUSE, pauseListener);
        this.player.addEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        this.player.addEventListener(PlayerEventTypes.SEEKING, seekingListener);
        this.player.addEventListener(PlayerEventTypes.SEEKED, seekedListener);
        this.player.addEventListener(PlayerEventTypes.DESTROY, destroyListener);
        this.player.addEventListener(PlayerEventTypes.ENDED, endedListener);
    }

    private void removeEventListeners() {
        this.player.removeEventListener(PlayerEventTypes.CANPLAY, canPlayListener);
        this.player.removeEventListener(PlayerEventTypes.PLAY, playListener);
        this.player.removeEventListener(PlayerEventTypes.PAUSE, pauseListener);
        this.player.removeEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        this.player.removeEventListener(PlayerEventTypes.SEEKING, seekingListener);
        this.player.removeEventListener(PlayerEventTypes.SEEKED, seekedListener);
        this.player.removeEventListener(PlayerEventTypes.DESTROY, destroyListener);
        this.player.removeEventListener(PlayerEventTypes.ENDED, endedListener);
    }

    /**
     * CANPLAY matters only to Gemius, which uses it to allow pause, seek and repeated play
     * reports.
     */
    private void onCanPlay(CanPlayEvent event) {
        gemius.onCanPlay(event);
    }

    private void onPlay(PlayEvent event) {
        // Gemius takes whole seconds, with the fraction cut off (12.9 becomes 12); Adobe instead
        // reads the time through its delegate.
        gemius.onPlay((int) event.getCurrentTime());
        mediaHeartBeat.onPlay();
    }

    private void onPause(PauseEvent event) {
        gemius.onPause(event);
        this.mediaHeartBeat.onPause(event);
    }

    private void onTimeUpdate(TimeUpdateEvent event) {
        gemius.onTimeUpdate(event);
        this.mediaHeartBeat.onTimeUpdate(event);
    }

    private void onSeeking(SeekingEvent event) {
        gemius.onSeeking(event);
        this.mediaHeartBeat.onSeeking(event);
    }

    private void onSeeked(SeekedEvent event) {
        // The paused state lets Gemius decide whether a PLAY should follow the SEEK it reports.
        this.gemius.onSeeked(event, player.isPaused());
        this.mediaHeartBeat.onSeeked(event);
    }

    private void onEnded(EndedEvent event) {
        gemius.onEnded(event);
        this.mediaHeartBeat.onEnded(event);
    }

    private void onDestroy(DestroyEvent event) {
        gemius.onDestroy(event);
        this.mediaHeartBeat.onDestroy(event);
    }

    public void onStopped() {
        gemius.onStopped();
        this.mediaHeartBeat.onStopped();
    }

    public void onViewDropped() {
        // No player event exists here, so null is passed; neither tracker's destroy handler reads
        // its argument.
        gemius.onDestroy(null);
        this.mediaHeartBeat.onDestroy(null);
    }

    /**
     * Only detaches the listeners; the tracking sessions stay open unless onStopped or
     * onViewDropped is also called.
     */
    public void destroy() {
        removeEventListeners();
    }
}
