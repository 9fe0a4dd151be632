/*
 * Holds a user id paired with one or more external ids and compares instances by value. The
 * single-string constructor wraps its argument in a one-element array and delegates, so both
 * constructor forms are equal when the contents match.
 */
package com.valsafen.android.api.source.verizonmedia;

import java.util.Arrays;
import java.util.Objects;

public class VerizonMediaExternalId {

    private final String userId;
    private final String[] externalId;

    public VerizonMediaExternalId(String userId, String externalId) {
        this(userId, new String[]{externalId});
    }

    public VerizonMediaExternalId(String userId, String[] externalId) {
        this.userId = userId;
        this.externalId = externalId;
    }

    public String getUserId() {
        return userId;
    }

    public String[] getExternalId() {
        return externalId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        VerizonMediaExternalId that = (VerizonMediaExternalId) o;
        // Arrays.equals compares the arrays element by element, so two instances built from
        // separate arrays holding the same strings are equal, and so are two null arrays.
        return Objects.equals(userId, that.userId) && Arrays.equals(externalId, that.externalId);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(userId);
        result = 31 * result + Arrays.hashCode(externalId);
        return result;
    }

}
