/*
 * Describes a media source identified either by asset ids or by an external id, plus optional
 * parameters, an asset type, a content-protection flag and ping settings, all fixed once built.
 * The Builder constructor picks the identification, chained setters fill the rest, and build
 * passes the builder's current fields to the private constructor. Every instance hands the base
 * TypedSource the same empty and null values.
 */
package com.valsafen.android.api.source.verizonmedia;

import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.internal.source.SourceIntegration;
import com.valsafen.android.internal.util.ReadOnlyMapString;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings({"unused", "WeakerAccess"})
public class VerizonMediaSource extends TypedSource {

    public static class Builder {

        /**
         * Null when the builder was created from an external id; each identifying constructor sets
         * one field and leaves the other null.
         */
        private String[] assetIds;
        private VerizonMediaExternalId externalId;
        private ReadOnlyMapString parameters;
        private VerizonMediaAssetType assetType = VerizonMediaAssetType.ASSET;
        private boolean contentProtected = false;
        /**
         * Default ping settings have ad impressions and FreeWheel video views off and linear ad
         * data unset.
         */
        private VerizonMediaPingConfiguration ping = new VerizonMediaPingConfiguration.Builder().build();

        /**
         * Private, so code outside this class cannot create a builder without an identification.
         */
        private Builder() {
        }

        public Builder(String[] assetIds) {
            this.assetIds = assetIds;
        }

        public Builder(String assetId) {
            // A single asset id becomes a one-element array, so it compares equal to the array
            // form holding the same id.
            this(new String[]{assetId});
        }

        public Builder(VerizonMediaExternalId externalId) {
            this.externalId = externalId;
        }

        public Builder parameters(Map<String, String> parametersMap) {
            // Wrapped anew on each call, so only the last map passed is kept; without any call the
            // source's parameters stay null.
            parameters = new ReadOnlyMapString(parametersMap);
            return this;
        }

        public Builder assetType(VerizonMediaAssetType assetType) {
            this.assetType = assetType;
            return this;
        }

        public Builder contentProtected(boolean contentProtected) {
            this.contentProtected = contentProtected;
            return this;
        }

        public Builder ping(VerizonMediaPingConfiguration ping) {
            this.ping = ping;
            return this;
        }

        public VerizonMediaSource build() {
            return new VerizonMediaSource(assetIds, externalId, parameters, assetType, contentProtected, ping);
        }

    }


    private final SourceIntegration integration = SourceIntegration.VERIZONMEDIA;
    private final String[] assetIds;
    private final VerizonMediaExternalId externalId;
    private final ReadOnlyMapString parameters;
    private final VerizonMediaAssetType assetType;
    private final boolean contentProtected;
    private final VerizonMediaPingConfiguration ping;

    private VerizonMediaSource(String[] assetIds, VerizonMediaExternalId externalId, ReadOnlyMapString parameters, VerizonMediaAssetType assetType, boolean contentProtected, VerizonMediaPingConfiguration ping) {
        super("", null, null, null, false, null, null);
        this.assetIds = assetIds;
        this.externalId = externalId;
        this.parameters = parameters;
        this.assetType = assetType;
        this.contentProtected = contentProtected;
        this.ping = ping;
    }

    public String[] getAssetIds() {
        return assetIds;
    }

    public VerizonMediaExternalId getExternalId() {
        return externalId;
    }

    public ReadOnlyMapString getParameters() {
        return parameters;
    }

    public VerizonMediaAssetType getAssetType() {
        return assetType;
    }

    public boolean isContentProtected() {
        return contentProtected;
    }

    public VerizonMediaPingConfiguration getPing() {
        return ping;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        VerizonMediaSource that = (VerizonMediaSource) o;
        // Arrays.equals compares asset ids by content rather than by array identity; the enum
        // asset type is safely compared with ==.
        return contentProtected == that.contentProtected && Arrays.equals(assetIds, that.assetIds) && Objects.equals(externalId, that.externalId) && Objects.equals(parameters, that.parameters) && Objects.equals(ping, that.ping) && assetType == that.assetType;
    }

    @Override
    public int hashCode() {
        // Ping is compared in equals but left out of the hash, which still keeps equal objects
        // hashing alike; asset ids use Arrays.hashCode to match the Arrays.equals check.
        int result = Objects.hash(super.hashCode(), externalId, parameters, assetType, contentProtected);
        result = 31 * result + Arrays.hashCode(assetIds);
        return result;
    }
}
