package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.api.source.SourceDescription;

/**
 * ValsaFenSerializerCore implements generic mappings between internal classes and default/custom
 * serializers
 */
public class ValsaFenSerializerCore {

    /**
     * Separate from ValsaFenSerializer's instance; the static methods of this class read and
     * register only here.
     */
    private final static ValsaFenSerializerCore INSTANCE = new ValsaFenSerializerCore();

    protected GsonBuilder gsonBuilder;
    protected GsonBuilder gsonSourceDescriptionBuilder;
    protected Gson gson;
    protected Gson gsonSourceDescription;

    /**
     * Both builders start with the same Request and Response adapters, so content-protection
     * messages parse the same whichever Gson is chosen.
     */
    public ValsaFenSerializerCore() {
        gsonBuilder = new GsonBuilder()
                .m(Request.class, new ContentProtectionIntegrationRequestSerializer())
                .m(Response.class, new ContentProtectionIntegrationResponseSerializer());
        gsonBuilder.m = false;
        gsonSourceDescriptionBuilder = new GsonBuilder()
                .m(Request.class, new ContentProtectionIntegrationRequestSerializer())
                .m(Response.class, new ContentProtectionIntegrationResponseSerializer());
        gsonSourceDescriptionBuilder.m = false;
        gson = gsonBuilder.e();
        gsonSourceDescription = gsonSourceDescriptionBuilder.e();
    }


    /**
     * This method deserializes the specified JSON into an object of the specified class. It is not
     * suitable to use if the specified class is a generic type since it will not have the generic
     * type information because of the Type Erasure feature of Java. Note that this method works fine
     * if the any of the fields of the specified object are generics, just the object itself should
     * not be a generic type.
     *
     * @param json the string from which the object is to be deserialized
     * @param classOfT the class of T
     * @param <T> the type of the desired object
     * @return an object of type T from the string. Returns {@code null} if {@code json} is {@code null}
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson(INSTANCE, json, classOfT);
    }

    /**
     * Register a type adapter
     * @param type the type to register the adapter for
     * @param typeAdapter the adapter
     * @param isSourceDescription whether to register it for source descriptions
     */
    public static <T> void registerTypeAdapter(Class<T> type, Object typeAdapter, boolean isSourceDescription) {
       registerTypeAdapter(INSTANCE, type, typeAdapter, isSourceDescription);
    }

    /**
     * Register a type hierarchy adapter
     * @param type the base type to register the adapter for
     * @param typeAdapter the adapter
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
     * @param src the object for which Json representation is to be created setting for Gson
     * @return Json tree of {@code src}.
     */
    public static JsonElement toJsonTree(Object src) {
        return toJsonTree(INSTANCE, src);
    }

    /**
     * Only the exact SourceDescription class uses gsonSourceDescription; a subclass passed here
     * goes to gson. toJson and toJsonTree test with instanceof instead, so a subclass instance is
     * written with gsonSourceDescription.
     */
    public static <T> T fromJson(ValsaFenSerializerCore instance, String json, Class<T> clz) {
        if (clz.equals(SourceDescription.class)) {
            return instance.gsonSourceDescription.r(json, clz);
        } else {
            return instance.gson.r(json, clz);
        }
    }

    /**
     * Adds to one builder and rebuilds its Gson at once, so an adapter needed on both sides must
     * be registered twice. A Gson reference taken before the call keeps the old adapters.
     */
    public static <T> void registerTypeAdapter(ValsaFenSerializerCore instance, Class<T> type, Object typeAdapter, boolean isSourceDescription) {
        if (isSourceDescription) {
            instance.gsonSourceDescriptionBuilder.m(type, typeAdapter);
            instance.gsonSourceDescription = instance.gsonSourceDescriptionBuilder.e();
        } else {
            instance.gsonBuilder.m(type, typeAdapter);
            instance.gson = instance.gsonBuilder.e();
        }
    }

    /**
     * Same rule as registerTypeAdapter: one builder changes, and only its Gson is rebuilt.
     */
    public static <T> void registerTypeHierarchyAdapter(ValsaFenSerializerCore instance, Class<T> type, Object typeAdapter, boolean isSourceDescription) {
        if (isSourceDescription) {
            instance.gsonSourceDescriptionBuilder.o(type, typeAdapter);
            instance.gsonSourceDescription = instance.gsonSourceDescriptionBuilder.e();
        } else {
            instance.gsonBuilder.o(type, typeAdapter);
            instance.gson = instance.gsonBuilder.e();
        }
    }

    /**
     * Any SourceDescription, subclasses included, is written with gsonSourceDescription.
     */
    public static String toJson(ValsaFenSerializerCore instance, Object src) {
        if (src instanceof SourceDescription) {
            return instance.gsonSourceDescription.D(src);
        }
        return instance.gson.D(src);
    }

    public static JsonElement toJsonTree(ValsaFenSerializerCore instance, Object src) {
        if (src instanceof SourceDescription) {
            return instance.gsonSourceDescription.K(src);
        }
        return instance.gson.K(src);
    }

}
