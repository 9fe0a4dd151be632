/*
 * Gathers the player's startup options into one object: analytics descriptions, ads, UI, live
 * offset, an HLS date-range flag, Verizon Media settings and an optional cast section. The
 * constructor copies the analytics entries into its own list and derives the cast section from the
 * Chromecast app id and cast strategy.
 */
package com.valsafen.android.internal;

import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.verizonmedia.VerizonMediaConfiguration;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class PlayerConfiguration {

    /**
     * Pairs a Chromecast app id with a cast strategy; it is built only when at least one of the
     * two is given.
     */
    private static class CastConfiguration {

        private static class Chromecast {
            private final String appID;

            private Chromecast(String appID) {
                this.appID = appID;
            }
        }


        private final Chromecast chromecast;
        private final CastStrategy strategy;

        private CastConfiguration(Chromecast chromecast, CastStrategy strategy) {
            this.chromecast = chromecast;
            this.strategy = strategy;
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    private final String libraryLocation = "valsafen/";
    /**
     * Starts empty and is filled by copying the entries, so later changes to the caller's list
     * don't reach it; a null list leaves it empty.
     */
    private final List<AnalyticsDescription> analytics = new ArrayList<>();
    private final CastConfiguration cast;
    private final AdsConfiguration ads;
    private final UIConfiguration ui;
    private final Double liveOffset;
    private final Boolean hlsDateRange;
    private final VerizonMediaConfiguration verizonMedia;

    public PlayerConfiguration(List<AnalyticsDescription> analytics, String chromecast, AdsConfiguration ads, UIConfiguration ui, CastStrategy castStrategy, Double liveOffset, Boolean hlsDateRange, VerizonMediaConfiguration verizonMedia) {
        if (analytics != null) {
            this.analytics.addAll(analytics);
        }
        this.cast = attemptToCreateCast(chromecast, castStrategy);
        this.ads = ads;
        this.ui = ui;
        this.liveOffset = liveOffset;
        this.hlsDateRange = hlsDateRange;
        this.verizonMedia = verizonMedia;
    }

    private CastConfiguration attemptToCreateCast(String chromecast, CastStrategy castStrategy) {
        // An empty app id counts as absent, so with no strategy as well the cast section stays
        // null; a strategy alone still produces one whose app id is whatever was passed, possibly
        // null or empty.
        if ((chromecast != null && !chromecast.equals("")) || castStrategy != null) {
            return new CastConfiguration(new CastConfiguration.Chromecast(chromecast), castStrategy);
        }
        return null;
    }
}
