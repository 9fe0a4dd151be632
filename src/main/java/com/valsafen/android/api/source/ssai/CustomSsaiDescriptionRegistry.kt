/*
 * Keeps one serializer per custom integration id and uses it to turn custom SSAI descriptions into
 * JSON and back.
 */
package com.valsafen.android.api.source.ssai

/**
 * Registry of serializers for custom SSAI descriptions, keyed by custom integration id.
 */
public object CustomSsaiDescriptionRegistry {
    private val serializers: MutableMap<String, CustomSsaiDescriptionSerializer> = HashMap()

    @JvmStatic
    fun register(customIntegration: String, serializer: CustomSsaiDescriptionSerializer) {
        // Registering an id again replaces its earlier serializer.
        serializers[customIntegration] = serializer
    }

    @JvmStatic
    fun deserialize(integrationId: String, json: String): CustomSsaiDescription? {
        // Yields null when no serializer is registered for integrationId.
        return serializers[integrationId]?.fromJson(json)
    }

    @JvmStatic
    fun serialize(value: CustomSsaiDescription): String? {
        // Looks up the serializer by the value's own customIntegration id, so an unregistered id
        // yields null.
        return serializers[value.customIntegration]?.toJson(value)
    }
}
