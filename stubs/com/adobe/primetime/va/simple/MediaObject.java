// Stand-in for the Adobe media heartbeat SDK (com.adobe.primetime.va.simple), which the registry
// does not serve. A media (or QoS) description with extra values.
package com.adobe.primetime.va.simple;

import java.util.HashMap;
import java.util.Map;

public class MediaObject {
    private final Map<String, Object> values = new HashMap<>();

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
