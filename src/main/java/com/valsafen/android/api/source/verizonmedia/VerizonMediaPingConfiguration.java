/*
 * Immutable set of three ping switches, built through a fluent Builder whose setters each return
 * the same builder so calls can be chained before build copies the current values. Ad impressions
 * and FreeWheel video views default to false, while linear ad data stays null until its setter is
 * called.
 */
package com.valsafen.android.api.source.verizonmedia;

import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public class VerizonMediaPingConfiguration {

    public static class Builder {

        private boolean adImpressions = false;
        private boolean freeWheelVideoViews = false;
        /**
         * Boxed so it stays null until linearAdData is called, which keeps "never set" distinct
         * from an explicit false.
         */
        private Boolean linearAdData = null;

        public Builder linearAdData(boolean enabled) {
            linearAdData = enabled;
            return this;
        }

        public Builder adImpressions(boolean enabled) {
            adImpressions = enabled;
            return this;
        }

        public Builder freeWheelVideoViews(boolean enabled) {
            freeWheelVideoViews = enabled;
            return this;
        }

        public VerizonMediaPingConfiguration build() {
            return new VerizonMediaPingConfiguration(adImpressions, freeWheelVideoViews, linearAdData);
        }

    }


    private final boolean adImpressions;
    private final boolean freeWheelVideoViews;
    private final Boolean linearAdData;

    private VerizonMediaPingConfiguration(boolean adImpressions, boolean freeWheelVideoViews, Boolean linearAdData) {
        this.adImpressions = adImpressions;
        this.freeWheelVideoViews = freeWheelVideoViews;
        this.linearAdData = linearAdData;
    }


    public boolean isAdImpressionsEnabled() {
        return adImpressions;
    }

    public boolean isFreeWheelVideoViewsEnabled() {
        return freeWheelVideoViews;
    }

    /**
     * Returns null when the builder never set this switch, so unboxing the result straight into a
     * boolean would throw a NullPointerException.
     */
    public Boolean isLinearAdDataEnabled() {
        return linearAdData;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        VerizonMediaPingConfiguration that = (VerizonMediaPingConfiguration) o;
        // Objects.equals treats two null linear ad data values as equal, so two configurations
        // that both left it unset match.
        return adImpressions == that.adImpressions
                && freeWheelVideoViews == that.freeWheelVideoViews
                && Objects.equals(linearAdData, that.linearAdData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adImpressions, freeWheelVideoViews, linearAdData);
    }


}
