/*
 * Turns the error code carried by a MediaServiceErrorActivity into what the user sees. Most codes
 * show an OK dialog with a title and message taken from string resources. An authentication error
 * shows a dialog with a log-in action. The residency and age-restriction codes are handed to
 * methods on the activity itself.
 */
package app.playback3

import app.login.LoginCtaAction
import be.zaltator.mobile.lib.data.MediaServiceErrorCode.*
import be.zaltator.vrtnu.player.MediaServiceErrorActivity

@SuppressWarnings("kotlin:S6314")
suspend fun handleErrorContinuation(activity: MediaServiceErrorActivity) {
    val mediaError = activity.mediaServiceError
    when (mediaError.code) {
        // Only this message is formatted with the raw code, so the unmapped value shows in the
        // dialog.
        UNKNOWN -> {
            activity.showOkDialog(
                activity.getString(R.string.media_error_unknown_title),
                activity.getString(R.string.media_error_unknown_message, mediaError.rawCode)
            )
        }
        // Content-not-found and video-not-found share the same title and message.
        CONTENT_NOT_FOUND -> {
            activity.showOkDialog(
                activity.getString(R.string.media_error_notfound_title),
                activity.getString(R.string.media_error_notfound_message)
            )
        }
        VIDEO_NOT_FOUND -> {
            activity.showOkDialog(
                activity.getString(R.string.media_error_notfound_title),
                activity.getString(R.string.media_error_notfound_message)
            )
        }
        // The two residency codes call separate activity handlers, and this function shows no
        // dialog for them.
        CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS_AND_EXPATS -> {
            activity.handleContentOnlyAvailableForBelgianResidentsAndExpats()
        }
        CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS -> {
            activity.handleContentOnlyAvailableForBelgianResidents()
        }
        CONTENT_REQUIRES_AUTHENTICATION -> {
            // This is the only branch whose dialog carries a custom action. LoginCtaAction
            // receives the activity and the value 1.
            activity.showDialog(
                activity.getString(R.string.media_error_auth_required_title),
                activity.getString(R.string.media_error_auth_required_message),
                activity.getString(R.string.media_error_cta_log_in),
                LoginCtaAction(activity, 1)
            )
        }
        CONTENT_CURRENTLY_UNAVAILABLE -> {
            activity.showOkDialog(
                activity.getString(R.string.media_error_unavailable_title),
                activity.getString(R.string.media_error_unavailable_message)
            )
        }
        CONTENT_UNAVAILABLE_VIA_PROXY -> {
            activity.showOkDialog(
                activity.getString(R.string.media_error_no_proxy_title),
                activity.getString(R.string.media_error_no_proxy_message)
            )
        }
        CONTENT_AVAILABLE_ONLY_IN_BE -> {
            activity.showOkDialog(
                activity.getString(R.string.media_error_belgium_only_title),
                activity.getString(R.string.media_error_belgium_only_message)
            )
        }
        // Age-restricted content is also left to the activity.
        CONTENT_IS_AGE_RESTRICTED -> {
            activity.handleContentAgeRestricted()
        }
    }
}
