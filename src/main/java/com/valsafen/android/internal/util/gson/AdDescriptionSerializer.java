package com.valsafen.android.internal.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.valsafen.android.api.source.addescription.AdDescription;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.k;

import java.lang.reflect.Type;

/**
 * AdDescription deserializer
 * Always yields {@code null} for an {@link AdDescription}.
 */
public class AdDescriptionSerializer implements g<AdDescription> {
    /**
     * The input is never read, so every ad description in a cached source comes back as null
     * whatever its JSON holds.
     */
    @Override
    public AdDescription deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws k {
        //Left empty explicitly
        return null;
    }
}
