package app.prefs

import android.content.SharedPreferences
import app.model.AuthState
import app.model.BffBrand
import be.zaltator.vrtnu.data.models.Navigation
import be.zaltator.vrtnu.data.models.VideoQuality
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

class UserPreferences(
    val preferences: SharedPreferences,
    val jsonFactory: Moshi
) {

    /** The content zone the app shows now (the stored one, Default when none is stored). */
    val contentZone: BffBrand
        @JvmName("currentContentZone") get() = getContentZone()

    /** The stored main navigation (bottom tabs), or null when none is stored or it does not parse. */
    val navigation: Navigation?
        @JvmName("currentNavigation") get() = getNavigation()

    fun getNavigation(): Navigation? {
        // Parse the json
        return try {
            // A missing entry yields null without parsing.
            val json = preferences.getString("currentNavigation", null) ?: return null
            // Only a JsonDataException falls back to null; other exceptions propagate to the
            // caller.
            jsonFactory.adapter(Navigation::class.java).fromJson(json)
        } catch (e: JsonDataException) {
            null
        }
    }

    /**
     * Whether a Stories page can be opened: the stored main navigation (the one the content API
     * gave this zone and profile) offers a Stories page. Without it a Stories link is opened as an
     * ordinary page (SelectTabAction).
     */
    fun supportsStories(): Boolean =
        getNavigation()?.items?.any { it.pageType == app.model.PageType.STORIES } == true

    fun getVideoQuality(): VideoQuality {
        val qualityName = preferences.getString("videoquality", null)

        // A missing or unknown name falls back to STANDARD.
        return VideoQuality.entries.firstOrNull { it.name == qualityName } ?: VideoQuality.STANDARD
    }

    fun getAuthZone(): AuthState {
        val zoneName = preferences.getString("VRT_AUTH_ZONE", null)

        // A missing value means Authenticated, but valueOf throws IllegalArgumentException for an
        // unknown stored name.
        return zoneName?.let { AuthState.valueOf(zoneName) } ?: AuthState.Authenticated
    }

    fun getContentZone(): BffBrand {
        val zoneName =
            preferences.getString("VRT_CONTENT_ZONE", null) ?: return BffBrand.Default

        return BffBrand.entries.firstOrNull { it.name == zoneName } ?: BffBrand.Default
    }

    fun isKetnetZone(): Boolean {
        return getContentZone() == BffBrand.KetnetSr || getContentZone() == BffBrand.KetnetJr
    }

    fun isKetnetJuniorTheme(): Boolean {
        return getNavigation()?.theme == app.model.Brand.KETNET_JUNIOR
    }

    /**
     * Changing either zone clears last_selected_channel.
     */
    fun setZones(contentZone: BffBrand, authZone: AuthState) {
        // Read before the write below: apply() updates the in-memory values at once, so reading
        // afterwards would always match.
        val oldContentZone = getContentZone()
        if (contentZone != oldContentZone) {
            preferences.edit()
                .putString("last_selected_channel", null)
                .apply()
        }
        preferences.edit()
            .putString("VRT_CONTENT_ZONE", contentZone.toString())
            .apply()

        val oldAuthZone = getAuthZone()
        if (authZone != oldAuthZone) {
            preferences.edit()
                .putString("last_selected_channel", null)
                .apply()
        }
        preferences.edit()
            .putString("VRT_AUTH_ZONE", authZone.toString())
            .apply()
    }
}
