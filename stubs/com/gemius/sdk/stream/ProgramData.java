// Stand-in for the Gemius audience SDK (com.gemius.sdk), which the registry does not serve. The
// description of one program (name, duration, type, custom parameters).
package com.gemius.sdk.stream;

import java.util.HashMap;
import java.util.Map;

public class ProgramData {
    public enum ProgramType { VIDEO, AUDIO }

    private String name;
    private Integer duration;
    private ProgramType programType;
    private final Map<String, String> customParameters = new HashMap<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setProgramType(ProgramType programType) {
        this.programType = programType;
    }

    public void addCustomParameter(String key, String value) {
        customParameters.put(key, value);
    }
}
