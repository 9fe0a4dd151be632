// Stand-in for the Gemius audience SDK (com.gemius.sdk), which the registry does not serve. A
// stream player that keeps the programs it was given and the events reported for them.
package com.gemius.sdk.stream;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Player {
    public enum EventType { PLAY, PAUSE, SEEK, BUFFER, COMPLETE, CLOSE }

    private final String playerId;
    private final String serverHost;
    private final String accountId;
    private Context context;
    private final Map<String, ProgramData> programs = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    public Player(String playerId, String serverHost, String accountId, PlayerData playerData) {
        this.playerId = playerId;
        this.serverHost = serverHost;
        this.accountId = accountId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void newProgram(String programId, ProgramData programData) {
        programs.put(programId, programData);
    }

    public void programEvent(String programId, int offset, EventType type, EventProgramData data) {
        events.add(programId + "@" + offset + ":" + type);
    }
}
