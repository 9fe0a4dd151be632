/*
 * Holds player-wide settings for this source type: a default skip offset, a SkippedAdStrategy and
 * a UI configuration, built through a chained Builder. The builder's skippedAdStrategy value is
 * stored and exposed as onSeekOverAd.
 */
package com.valsafen.android.api.verizonmedia;

import java.util.Objects;

@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
public class VerizonMediaConfiguration {

    public static class Builder {

        /**
         * Defaults to -1 unless set; no range check is applied, so any int is stored as given.
         */
        private int defaultSkipOffset = -1;
        private SkippedAdStrategy skippedAdStrategy = SkippedAdStrategy.PLAY_NONE;
        /**
         * Each new Builder creates its own default UI configuration, used when ui is never called.
         */
        private VerizonMediaUiConfiguration ui = new VerizonMediaUiConfiguration.Builder().build();

        public Builder(){}
        public VerizonMediaConfiguration.Builder defaultSkipOffset(int defaultSkipOffset){
            this.defaultSkipOffset = defaultSkipOffset;
            return this;
        }
        public VerizonMediaConfiguration.Builder skippedAdStrategy(SkippedAdStrategy skippedAdStrategy){
            this.skippedAdStrategy = skippedAdStrategy;
            return this;
        }
        public VerizonMediaConfiguration.Builder ui(VerizonMediaUiConfiguration ui){
            this.ui = ui;
            return this;
        }
        public VerizonMediaConfiguration build(){
            return new VerizonMediaConfiguration(defaultSkipOffset, skippedAdStrategy, ui);
        }

    }


    private final int defaultSkipOffset;
    // Receives the builder's skippedAdStrategy; the name differs but the value is the same.
    private final SkippedAdStrategy onSeekOverAd;
    private final VerizonMediaUiConfiguration ui;

    private VerizonMediaConfiguration(int defaultSkipOffset, SkippedAdStrategy onSeekOverAd, VerizonMediaUiConfiguration ui) {
        this.defaultSkipOffset = defaultSkipOffset;
        this.onSeekOverAd = onSeekOverAd;
        this.ui = ui;
    }

    public int getDefaultSkipOffset() {
        return defaultSkipOffset;
    }

    public SkippedAdStrategy getOnSeekOverAd() {
        return onSeekOverAd;
    }

    public VerizonMediaUiConfiguration getUI() {
        return ui;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        VerizonMediaConfiguration that = (VerizonMediaConfiguration) o;
        // Only the skip offset and strategy are compared, so two configurations that differ only
        // in UI are equal and hash alike.
        return defaultSkipOffset == that.defaultSkipOffset && onSeekOverAd == that.onSeekOverAd;
    }

    @Override
    public int hashCode() {
        return Objects.hash(defaultSkipOffset, onSeekOverAd);
    }

}
