/*
 * Constructs a measurement DeletionRequest.Builder and discards it.
 */
package app.compat;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestHelper {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
