// Stand-in for the Qualtrics digital SDK (com.qualtrics.digital), which the registry does not serve.
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectEvaluationCallback {
    void run(Map<String, TargetingResult> targetingResults);
}
