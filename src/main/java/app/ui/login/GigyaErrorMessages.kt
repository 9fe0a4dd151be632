/*
 * Chooses a user-facing message for a login failure. It looks up string resources whose names are
 * built from the failure's codes and falls back to a general error string.
 */
package app.ui.login

import android.content.Context
import app.login.R
import be.zaltator.login.core.model.Result

fun Context.resolveGigyaErrorMessage(error: Result.GigyaFailure): String {
    // Only the first validation code is tried. getIdentifier returns 0 when no matching resource
    // exists, and an empty code list also leaves 0.
    val validationMessageRes = error.gigyaValidationCodes.firstOrNull()?.let { code ->
        val resourceName = "vrtlogin_error_gigya_$code"
        resources.getIdentifier(resourceName, "string", packageName)
    } ?: 0

    return when {
        validationMessageRes > 0 -> getString(validationMessageRes)
        else -> {
            val resourceName = "vrtlogin_error_gigya_${error.gigyaErrorCode}"
            val resId = resources.getIdentifier(resourceName, "string", packageName)
            if (resId > 0) getString(resId) else getString(R.string.vrtlogin_error_general)
        }
    }
}
