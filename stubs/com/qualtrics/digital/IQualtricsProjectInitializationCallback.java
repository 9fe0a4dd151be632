// Stand-in for the Qualtrics digital SDK (com.qualtrics.digital), which the registry does not serve.
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {
    void run(Map<String, Boolean> initializedProjects);
}
