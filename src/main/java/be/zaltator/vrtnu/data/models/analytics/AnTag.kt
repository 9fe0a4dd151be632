package be.zaltator.vrtnu.data.models.analytics

/**
 * Analytics tracking tags used across the VRT NU app.
 *
 * Each tag represents a specific tracking property.
 *
 * Tags are used as keys when building analytics configurations (see [getAnalyticsDefaults]).
 */
sealed class AnTag
{
    /**
     * Returns a string representation of the tag (e.g., `"user_marketingid"`, `"page_contentbrand"`, `"session_sdk"`).
     *
     * The naming convention prefixes the class type:
     * - `user_*` for user-related tags
     * - `page_*` for page-related tags
     * - `session_*` for session-related tags
     * - `stepnumber_*` for onboarding step tracking
     * - No prefix for [AnyValue], returns the raw [tag] string.
     *
     * @return The formatted tag string.
     */
    open val tag: String
        get() = when(this) // Exhaustive over the sealed subclasses
        {
            is User -> "user_${this::class.java.simpleName.lowercase()}"
            is Page -> "page_${this::class.java.simpleName.lowercase()}"
            is Session -> "session_${this::class.java.simpleName.lowercase()}"
            is OnboardingStepNumber -> "stepnumber_${this::class.java.simpleName.lowercase()}"
            is AnyValue -> "_${this::class.java.simpleName.lowercase()}"
        }

    /**
     * Generic wrapper for a custom dynamic tag string.
     * Useful when a specific property does not fit a predefined tag.
     *
     * @property tag Raw string value for tracking or analytics.
     */
    data class AnyValue(override val tag: String): AnTag()

    // Keys come from the lowercased simple class name, so renaming an object changes its analytics
    // key, e.g. CONTENTBRAND gives "page_contentbrand".
    sealed class Page: AnTag()
    {
        object CONTENTBRAND : Page()
        object PUSHID : Page()
    }

    // Keys come out as "user_marketingid" and "user_profiletype".
    sealed class User: AnTag()
    {
        object MARKETINGID : User()
        object PROFILETYPE : User()
    }

    sealed class Session: AnTag()
    {
        /**
         * Key comes out as "session_sdk".
         */
        object SDK : Session()
    }

    // Its own class name is used, so the key is "stepnumber_onboardingstepnumber".
    object OnboardingStepNumber : AnTag()
}
