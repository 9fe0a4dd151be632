@file:JvmName("AnTagKt")

package be.zaltator.vrtnu.data.models.analytics

private const val CONTENT_BRAND = "vrt nu"
private const val TOUCHPOINT_BRAND = "vrt nu"

const val TRACK_EVENT_NAME_PROFILE = "profiel/wie-kijkt-er"

/**
 * Puts the [AnTag] analytics default values into this map.
 *
 * @param marketingId The unique marketing identifier for the app.
 * @param isChild Boolean indicating if the user is currently logged in as a child profile.
 * @param contentBrand Optional brand for the content being watched. Defaults to "vrt nu".
 * @param pushId Optional push identifier.
 *
 * @return This map, filled with the [AnTag] keys and their analytics default values.
 */
fun MutableMap<AnTag, String>.putAnalyticsDefaults(marketingId: String? = null, isChild: Boolean = false, contentBrand: String? = null, pushId: String? = null): Map<AnTag, String>
{
    // Always set; a null brand falls back to "vrt nu".
    this[AnTag.Page.CONTENTBRAND] = contentBrand ?: CONTENT_BRAND

    // Marketing id and profile type are written together and only when an id is given, so isChild
    // has no effect without one.
    marketingId?.let{
        this[AnTag.User.MARKETINGID] = it
        this[AnTag.User.PROFILETYPE] = if (isChild) "child" else "main"
    }

    // Left out entirely when null rather than written as an empty value.
    pushId?.let { this[AnTag.Page.PUSHID] = it }

    // Returns the same map it filled, so calls can be chained.
    return this
}

/**
 * Retrieves a map of configuration values for analytics.
 *
 * @param marketingId The unique marketing identifier for the app.
 * @param isChild Boolean indicating if the user is currently logged in as a child profile.
 * @param contentBrand Optional brand for the content being watched. Defaults to "vrt nu".
 * @param pushId Optional push identifier.
 *
 * @return A Map of string values for analytics configurations using the [AnTag] tags as keys and their analytics default values.
 */
fun getAnalyticsDefaults(marketingId: String? = null, isChild: Boolean = false, contentBrand: String? = null, pushId: String? = null): Map<String, String> = mutableMapOf<AnTag, String>()
    .putAnalyticsDefaults(marketingId, isChild, contentBrand, pushId)
    .mapKeys { it.key.tag }
