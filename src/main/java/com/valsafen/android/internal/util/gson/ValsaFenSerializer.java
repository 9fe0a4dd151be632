package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.util.ReadOnlyMap;

/**
 * ValsaFenSerializer implement mappings between internal classes and default/custom serializers
 */
public class ValsaFenSerializer extends ValsaFenSerializerCore {

    /**
     * Built at class load. These static methods hide the ones in ValsaFenSerializerCore with the
     * same signatures and act on this instance. Registrations made through
     * ValsaFenSerializerCore go to its own instance and never reach this one.
     */
    private final static ValsaFenSerializer INSTANCE = new ValsaFenSerializer();
    /**
     * Unlike the inherited builders, this one starts empty: it has no Request or Response adapter,
     * and the static register methods never touch it.
     */
    private final GsonBuilder gsonCachedSourceDescriptionBuilder; //Used to deserialize cache sources specifically.
    private final Gson gsonCachedSourceDescription;

    private ValsaFenSerializer() {
        super();
        // super() has already built gson and gsonSourceDescription from these builders, so the
        // additions below only take effect through the rebuilds at the end of this constructor.
        gsonBuilder.o(ReadOnlyMap.class, new ReadOnlyMapSerializer())
                .o(com.valsafen.android.api.source.drm.DRMConfiguration.class, new com.valsafen.android.internal.util.gson.DRMConfigurationSerializer())
                .o(com.valsafen.android.api.source.ssai.SsaiDescription.class, new com.valsafen.android.internal.util.gson.SsaiDescriptionSerializer())
                .o(com.valsafen.android.api.source.ssai.CustomSsaiDescription.class, new com.valsafen.android.internal.util.gson.CustomSsaiDescriptionSerializer())
                .m(com.valsafen.android.api.source.ssai.GoogleDaiConfiguration.class, new com.valsafen.android.internal.util.gson.DaiDescriptionSerializer());
        // Only the source-description builders get TypedSourceSerializer. TypedSourceSerializer
        // parses through fromJson with TypedSource.class, which uses gson, so leaving it off
        // gsonBuilder keeps that call from re-entering it.
        gsonSourceDescriptionBuilder.o(ReadOnlyMap.class, new ReadOnlyMapSerializer())
                .o(com.valsafen.android.api.source.drm.DRMConfiguration.class, new com.valsafen.android.internal.util.gson.DRMConfigurationSerializer())
                .o(com.valsafen.android.api.source.ssai.SsaiDescription.class, new SsaiDescriptionSerializer())
                .o(com.valsafen.android.api.source.ssai.CustomSsaiDescription.class, new CustomSsaiDescriptionSerializer())
                .m(com.valsafen.android.api.source.ssai.GoogleDaiConfiguration.class, new DaiDescriptionSerializer())
                .o(com.valsafen.android.api.source.TypedSource.class, new TypedSourceSerializer());
        // Same adapters as the source-description builder plus AdDescriptionSerializer, so ad
        // descriptions in cached sources deserialize to null.
        gsonCachedSourceDescriptionBuilder = new GsonBuilder()
                .o(ReadOnlyMap.class, new ReadOnlyMapSerializer())
                .o(com.valsafen.android.api.source.drm.DRMConfiguration.class, new com.valsafen.android.internal.util.gson.DRMConfigurationSerializer())
                .o(com.valsafen.android.api.source.ssai.SsaiDescription.class, new com.valsafen.android.internal.util.gson.SsaiDescriptionSerializer())
                .o(com.valsafen.android.api.source.ssai.CustomSsaiDescription.class, new com.valsafen.android.internal.util.gson.CustomSsaiDescriptionSerializer())
                .m(com.valsafen.android.api.source.ssai.GoogleDaiConfiguration.class, new DaiDescriptionSerializer())
                .o(com.valsafen.android.api.source.addescription.AdDescription.class, new AdDescriptionSerializer())
                .o(com.valsafen.android.api.source.TypedSource.class, new TypedSourceSerializer());
        // Rebuild after registration; the Gson objects made in super() lack the adapters above.
        gson = gsonBuilder.e();
        gsonSourceDescription = gsonSourceDescriptionBuilder.e();
        gsonCachedSourceDescription = gsonCachedSourceDescriptionBuilder.e();
    }

    /**
     * This method deserializes the specified JSON into an object of the specified class. It is not
     * suitable to use if the specified class is a generic type since it will not have the generic
     * type information because of the Type Erasure feature of Java. Note that this method works fine
     * if the any of the fields of the specified object are generics, just the object itself should
     * not be a generic type.
     *
     * @param json      the string from which the object is to be deserialized
     * @param classOfT  the class of T
     * @param <T>       the type of the desired object
     * @return an object of type T from the string. Returns {@code null} if {@code json} is {@code null}
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson(INSTANCE, json, classOfT);
    }

    /**
     * This method deserializes the specified JSON into a SourceDescription that could potentially
     * include a ssai source. This is used to read cached sources.
     *
     * @param json the string from which the object is to be deserialized
     * @return a SourceDescription from the string. Returns {@code null} if {@code json} is {@code null}
     */
    public static SourceDescription fromJsonCache(String json) {
        // Always uses the cached-source Gson; the class check in fromJson does not apply here.
        return INSTANCE.gsonCachedSourceDescription.r(json, SourceDescription.class);
    }

    /**
     * Register a type adapter
     *
     * @param type                the type to register the adapter for
     * @param typeAdapter         the adapter
     * @param isSourceDescription whether to register it for source descriptions
     */
    public static <T> void registerTypeAdapter(Class<T> type, Object typeAdapter, boolean isSourceDescription) {
        registerTypeAdapter(INSTANCE, type, typeAdapter, isSourceDescription);
    }

    /**
     * Register a type hierarchy adapter
     *
     * @param type                the base type to register the adapter for
     * @param typeAdapter         the adapter
     * @param isSourceDescription whether to register it for source descriptions
     */
    public static <T> void registerTypeHierarchyAdapter(Class<T> type, Object typeAdapter, boolean isSourceDescription) {
        registerTypeHierarchyAdapter(INSTANCE, type, typeAdapter, isSourceDescription);
    }

    /**
     * This method serializes the specified object into its equivalent Json representation.
     * This method should be used when the specified object is not a generic type. This method uses
     * {@link Class#getClass()} to get the type for the specified object, but the
     * {@code getClass()} loses the generic type information because of the Type Erasure feature
     * of Java. Note that this method works fine if the any of the object fields are of generic type,
     * just the object itself should not be of a generic type.
     *
     * @param src the object for which Json representation is to be created setting for Gson
     * @return Json representation of {@code src}.
     */
    public static String toJson(Object src) {
        return toJson(INSTANCE, src);
    }

    /**
     * This method serializes the specified object into its equivalent Json tree.
     * This method should be used when the specified object is not a generic type. This method uses
     * {@link Class#getClass()} to get the type for the specified object, but the
     * {@code getClass()} loses the generic type information because of the Type Erasure feature
     * of Java. Note that this method works fine if the any of the object fields are of generic type,
     * just the object itself should not be of a generic type.
     *
     * @param src the object for which Json representation is to be created setting for Gson
     * @return Json tree of {@code src}.
     */
    public static JsonElement toJsonTree(Object src) {
        return toJsonTree(INSTANCE, src);
    }

}
