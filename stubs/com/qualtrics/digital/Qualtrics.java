// Stand-in for the Qualtrics digital SDK (com.qualtrics.digital), which the registry does not
// serve. Only the members the app calls. A survey service with no surveys: projects initialise,
// their targeting never passes, so no intercept is ever shown.
package com.qualtrics.digital;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();
    private final Map<String, Boolean> projects = new HashMap<>();

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String zoneId, String projectId, Context context) {
        projects.put(projectId, true);
    }

    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        Map<String, TargetingResult> results = new HashMap<>();
        for (String projectId : projects.keySet()) {
            results.put(projectId, new TargetingResult(false));
        }
        callback.run(results);
    }

    /** Reports the projects initialised so far to the callback (posted as a task by the caller). */
    public static void c(Qualtrics qualtrics, IQualtricsProjectInitializationCallback callback) {
        callback.run(new HashMap<>(qualtrics.projects));
    }

    /** Reports to the callback whether any project has been initialised (posted as a task by the caller). */
    public static void a(Qualtrics qualtrics, IQualtricsInitializationCallback callback) {
        callback.run(!qualtrics.projects.isEmpty());
    }

    public boolean displayIntercept(Activity activity, String projectId) {
        return false;
    }
}
