// Stand-in for the Qualtrics digital SDK (com.qualtrics.digital), which the registry does not
// serve. Whether a project's targeting logic passed.
package com.qualtrics.digital;

public class TargetingResult {
    private final boolean passed;

    public TargetingResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}
