package compat

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build

/**
 * Enters picture-in-picture with [params] where the platform has it (API 26+); below that nothing
 * happens and false is returned. True when the activity entered (or was already in) the mode.
 */
object PictureInPictureCompat {
    fun enterPictureInPictureMode(activity: Activity, params: PictureInPictureParams): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity.enterPictureInPictureMode(params) else false
}
