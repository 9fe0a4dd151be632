/*
 * Turns deep link strings into Action.Link navigation actions and keeps the deep link pending from
 * app launch both in shared preferences and in a Compose state. consumeDeeplink clears the pending
 * link and the stored notification job id, reports a push-open event if a job id was stored, and
 * then calls fetchDeeplinkData. That method asks the repository for the link's target. It maps
 * external targets directly and, for pages, picks the link, options and content zone by page type.
 * The initial state value is read from preferences when the object is first used.
 */
package app.ui.util

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import analytics.AnalyticsTracker
import app.analytics.eba.EbaReducer
import app.model.BffBrand
import app.model.PageType
import app.prefs.UserPreferences
import app.repository.DeepLinkRepository
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Deeplink
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object DeepLinkHelper : KoinComponent {
    private val service: DeepLinkRepository by inject()
    private val sharedPrefManager: UserPreferences by inject()
    /**
     * Receives the push-open tracking intent sent from consumeDeeplink.
     */
    private val notificationsRepository: AnalyticsTracker by inject()

    /**
     * Has the deeplink intent data that might have come when
     * launching the application. The intent data can then be
     * consumed and set to null.
     */
    val deeplinkIntentState: MutableState<String?> = mutableStateOf(
        value = sharedPrefManager.preferences.getString(
            "deeplink_intentdata",
            null
        )
    )

    /**
     * Same state as [deeplinkIntentState].
     */
    val deeplinkState = deeplinkIntentState

    /**
     * Set deeplink intent data.
     *
     * The value is persisted and published to [deeplinkIntentState].
     */
    fun setDeeplinkIntentData(data: String?) {
        // The same preference key seeds deeplinkIntentState, so a pending link survives a restart;
        // putString with null removes the key.
        sharedPrefManager.preferences.edit {
            putString("deeplink_intentdata", data)
        }
        deeplinkIntentState.value = data
    }

    /**
     * Fetch deeplink data.
     *
     * Returns null when the response is empty, failed or has no body.
     */
    suspend fun fetchDeeplinkData(deeplink: String): Action.Link? {
        // Every ApiResponse case other than a Success with a body yields null.
        return when (val response = service.getDeepLinkAction(deeplink)) {
            is ApiResponse.Empty -> {
                Timber.e("Response for getDeepLinkActionFromDataString(${deeplink}) is empty!")
                null
            }

            is ApiResponse.Error,
            is ApiResponse.NetworkError
                -> {
                // Only one of the two safe casts can succeed, so the message comes from whichever
                // error type arrived; if neither has a throwable or message, "null" is logged.
                Timber.e("parseDeeplink(): Failed to parse deeplink - ${(response as? ApiResponse.Error)?.throwable?.localizedMessage ?: (response as? ApiResponse.NetworkError)?.throwable?.localizedMessage}")
                null
            }

            is ApiResponse.Success -> {
                val body = response.body ?: return null
                // External targets keep the original deeplink string as their link.
                when (body) {
                    is Deeplink.External -> Action.Link(
                        link = deeplink,
                        pageType = PageType.EXTERNAL,
                        isDeeplink = true,
                    )

                    is Deeplink.IPage -> {
                        // A page without a type falls back to UNKNOWN, which takes the page id
                        // branch below.
                        val pageType =
                            body.pageType ?: PageType.UNKNOWN

                        // Permalink only for articles
                        val link = when (pageType) {
                            // ERROR_PAGE keeps the requested deeplink string; every other type,
                            // UNKNOWN included, uses the page id.
                            PageType.ARTICLE_PAGE -> body.permalink
                            PageType.ERROR_PAGE -> deeplink
                            else -> body.id
                        }

                        val options = when (pageType) {
                            PageType.LIVESTREAM_PAGE,
                            PageType.AUDIO_LIVESTREAM_PAGE -> {
                                // For example, an id ending in "?context=kijk" gives
                                // [VideoInAudio]; any other or missing context gives an empty
                                // list, as do non-livestream pages.
                                buildList {
                                    // The requested zone is read from the "context" query parameter of the page id
                                    val qp =
                                        Uri.parse(body.id).getQueryParameter("context")
                                    if (qp != null) {
                                        when (qp) {
                                            "kijk" -> add(
                                                Action.Link.DeeplinkOption.VideoInAudio
                                            )
                                            else -> {}
                                        }
                                    }
                                }
                            }

                            else -> listOf()
                        }

                        // The zone is computed from the link chosen above, so articles match on
                        // their permalink.
                        Action.Link(
                            link = link,
                            pageType = pageType,
                            isDeeplink = true,
                            deeplinkOptions = options,
                        ).withContentZone(sharedPrefManager)
                    }
                }
            }
        }
    }

    /**
     * Sets the Ketnet content zone of the link when its path matches one of
     * the zone regexes stored in the preferences.
     */
    private fun Action.Link.withContentZone(sharedPrefManager: UserPreferences): Action.Link {
        val preferences = sharedPrefManager.preferences
        // A missing preference gives a null regex, which never matches.
        val regexSr = preferences.getString("VRT_CONTENT_ZONE_KETNET_SR_REGEX", null)?.toRegex()
        val regexJr = preferences.getString("VRT_CONTENT_ZONE_KETNET_JR_REGEX", null)?.toRegex()

        val zone = link
            // Strip domain portion from the link (for regex matching)
            ?.removePrefix("https://www.broadcaster.example")
            ?.let {
                when {
                    // Senior is checked first, so a path matching both regexes gets KetnetSr.
                    regexSr?.matches(it) == true -> BffBrand.KetnetSr
                    regexJr?.matches(it) == true -> BffBrand.KetnetJr
                    else -> null
                }
            }

        // With no match, zoneInfo is set to null.
        return copy(zoneInfo = zone?.let { Action.Link.ZoneInfo(it, true) })
    }

    suspend fun consumeDeeplink(deeplink: String): Action.Link? {
        // The pending link is cleared before any network work, so it is handled once even if the
        // fetch fails.
        setDeeplinkIntentData(null)
        val sharedPrefs = sharedPrefManager.preferences
        // The job id is read and then removed, so each stored id is tracked at most once.
        val jobId = sharedPrefs.getString("notifications_job_id", null)
        sharedPrefs.edit {
            putString("notifications_job_id", null)
        }

        if (jobId != null) {
            // Tracking happens before the fetch, whatever the fetch returns.
            notificationsRepository.sendIntent(EbaReducer.Action2.TrackPushOpenEba(jobId, deeplink))
        }

        return fetchDeeplinkData(deeplink)
    }
}
