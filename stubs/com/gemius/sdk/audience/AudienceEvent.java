// Stand-in for the Gemius audience SDK (com.gemius.sdk), which the registry does not serve. One
// audience (page view) event with its extra parameters; sent events are kept in memory.
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudienceEvent {
    private static final List<Map<String, String>> SENT = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, String> parameters = new HashMap<>();

    public AudienceEvent(Context context) {
    }

    public void addExtraParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void sendEvent() {
        SENT.add(new HashMap<>(parameters));
    }

    /** The extra parameters of each event sent so far, oldest first (what a hit collector would get). */
    public static List<Map<String, String>> sentEvents() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
