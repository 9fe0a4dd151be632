/*
 * Pairs an ErrorCode with a text description of a caching task failure; both fields are final, set
 * once here and only read afterward.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.error.ErrorCode;
import com.valsafen.android.internal.m3.o0;

public class CachingTaskError {

    @o0
    private final ErrorCode errorCode;

    @o0
    private final String description;

    /**
     * Stores both arguments as given, with no null checks or copying.
     */
    public CachingTaskError(@o0 ErrorCode errorCode, @o0 String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    /** Returns a caching task failure description. */
    @o0
    public String getDescription() {
        return description;
    }

    /** Returns a caching task error code. */
    @o0
    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
