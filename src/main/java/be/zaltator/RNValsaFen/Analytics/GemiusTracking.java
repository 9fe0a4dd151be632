/*
 * Reports program playback to the Gemius stream SDK. The constructor sets app info and creates the
 * Gemius player. initMedia registers a new program and first closes an active one with COMPLETE.
 * The handlers send PLAY, PAUSE, SEEK, COMPLETE and CLOSE events, gated by canVideoPlay,
 * isSessionActive and isSeeking. onCanPlay sets the first two flags, so after initMedia most
 * events are dropped until CANPLAY arrives. Times are sent as whole seconds, with the fraction cut
 * off.
 */
package be.zaltator.RNValsaFen.Analytics;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.ReadableMap;
import com.gemius.sdk.Config;
import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;
import com.gemius.sdk.stream.ProgramData;
import com.valsafen.android.api.event.player.CanPlayEvent;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.api.event.player.TimeUpdateEvent;

import java.util.HashMap;
import java.util.Objects;

public class GemiusTracking {
    Player gemiusPlayer;
    /**
     * Set by initMedia and null before it; every program event is sent under this id.
     */
    private String programID = null;
    private double playerCurrentTime = 0.0;
    private boolean isSessionActive = false;
    /**
     * Set only by onCanPlay and cleared by initMedia; it gates pause, seek and every play after
     * the first.
     */
    private boolean canVideoPlay = false;
    private boolean isSeeking = false;

    GemiusTracking(ReadableMap videoConfig, Context context) {
        // requireNonNull makes a missing config key fail here with NullPointerException.
        Config.setAppInfo(
                Objects.requireNonNull(videoConfig.getString("appName")),
                Objects.requireNonNull(videoConfig.getString("appVersion")));
        Config.setLoggingEnabled(videoConfig.getBoolean("loggingEnabled"));

        gemiusPlayer = new Player(
                Objects.requireNonNull(videoConfig.getString("playerId")),
                Objects.requireNonNull(videoConfig.getString("serverHost")),
                Objects.requireNonNull(videoConfig.getString("accountId")),
                new PlayerData());
        gemiusPlayer.setContext(context);
        Log.d("Gemius", "Gemius initialized");
    }

    public void initMedia(ReadableMap videoMetadata) {
        if (isSessionActive) {
            // The previous program is closed with COMPLETE at its last known position, cut to
            // whole seconds.
            gemiusPlayer.programEvent(programID, (int)playerCurrentTime, Player.EventType.COMPLETE, new EventProgramData());
            playerCurrentTime = 0.0;
            isSessionActive = false;
            Log.d("Gemius", "Gemius session was active, completing previous session.");
        }

        programID = videoMetadata.getString("programID");

        ProgramData programData = new ProgramData();
        programData.setName(videoMetadata.getString("name"));
        programData.setDuration(videoMetadata.getInt("duration"));
        programData.setProgramType(ProgramData.ProgramType.VIDEO);

        // Same rule as the Adobe context data: null values are skipped and the rest must be
        // Strings.
        HashMap<String,Object> rawCustomPackageValues = videoMetadata.getMap("customPackage").toHashMap();

        for (String key : rawCustomPackageValues.keySet()) {
            Object value = rawCustomPackageValues.get(key);
            if (value != null) {
                programData.addCustomParameter(key, (String)value);
            }
        }

        Log.d("Gemius", "Gemius new Program started");
        gemiusPlayer.newProgram(programID, programData);
        // Resetting the flags makes the new program wait for CANPLAY before pauses and seeks are
        // reported.
        canVideoPlay = false;
        isSeeking = false;
    }

    public void onPlay(int playerCurrentTime) {
        // The first play of a session is sent whatever canVideoPlay is and activates the session;
        // later plays need canVideoPlay.
        if (!isSessionActive) {
            Log.d("Gemius", "Gemius session activated");
            gemiusPlayer.programEvent(this.programID, playerCurrentTime,  Player.EventType.PLAY, new EventProgramData());
            isSessionActive = true;
        }
        else {
            if (canVideoPlay) {
                gemiusPlayer.programEvent(this.programID, playerCurrentTime,Player.EventType.PLAY, new EventProgramData());
                Log.d("Gemius", "Gemius onPlay ");
            }
            else {
                Log.d("Gemius", "Gemius unexpected onplay");
            }
        }
    }

    public void onPause(PauseEvent event) {
        if (canVideoPlay && isSessionActive) {
            gemiusPlayer.programEvent(this.programID, (int)event.getCurrentTime(), Player.EventType.PAUSE, new EventProgramData());
            Log.d("Gemius", "Gemius on pause");
        }
        else {
            Log.d("Gemius", "Gemius unexpected onPause");
        }
    }

    public void onTimeUpdate(TimeUpdateEvent event) {
        playerCurrentTime = event.getCurrentTime();
    }

    public void onSeeking(SeekingEvent event) {
        Log.d("Gemius", "is Seeking: " + event.getCurrentTime());
        isSeeking = true;
    }

    public void onSeeked(SeekedEvent event, Boolean paused) {
        if (canVideoPlay && isSeeking && isSessionActive) {
            // The check uses the last TIMEUPDATE position, not the seek target: at 0.4 it returns
            // early and keeps isSeeking set, so a later SEEKED can still be reported.
            if (playerCurrentTime < 1.0) {
                return;
            }
            isSeeking = false;

            gemiusPlayer.programEvent(this.programID, (int)event.getCurrentTime(), Player.EventType.SEEK, new EventProgramData());

            // When playing, SEEK is followed by PLAY; a paused seek sends only SEEK, and the
            // resume reaches Gemius through onPlay.
            if (!paused) {
                gemiusPlayer.programEvent(this.programID, (int)event.getCurrentTime(), Player.EventType.PLAY, new EventProgramData());
                Log.d("Gemius", "Gemius on seeked + on play");
            }
            else {
                Log.d("Gemius", "Gemius on seeked (player paused)");
            }
        }
    }

    public void onEnded(EndedEvent event) {
        // Because the flag is cleared, COMPLETE is sent at most once per active session.
        if (!isSessionActive) { return; }
        isSessionActive = false;
        gemiusPlayer.programEvent(this.programID, (int)event.getCurrentTime(), Player.EventType.COMPLETE, new EventProgramData());
        Log.d("Gemius", "Gemius onEnded");
    }

    public void onDestroy(DestroyEvent event) {
        // CLOSE is sent whatever the session state, at the last TIMEUPDATE position, and the event
        // argument is not read, which lets onViewDropped pass null.
        isSessionActive = false;
        gemiusPlayer.programEvent(this.programID, (int) playerCurrentTime, Player.EventType.CLOSE, new EventProgramData());
        Log.d("Gemius", "Gemius onDestroy");
    }

    public void onStopped() {
        // Only clears the session flag; no event is sent to Gemius.
        if (!isSessionActive) { return; }
        isSessionActive = false;
        Log.d("Gemius", "Gemius onStopped");
    }

    /**
     * Also marks the session active, so the next onPlay takes the canVideoPlay branch.
     */
    public void onCanPlay(CanPlayEvent event) {
        this.canVideoPlay = true;
        this.isSessionActive = true;
        Log.d("Gemius", "CanPlay event");
    }
}
