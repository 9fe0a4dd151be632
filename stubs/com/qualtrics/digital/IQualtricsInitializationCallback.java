// Stand-in for the Qualtrics digital SDK (com.qualtrics.digital), which the registry does not serve.
package com.qualtrics.digital;

public interface IQualtricsInitializationCallback {
    void run(boolean success);
}
