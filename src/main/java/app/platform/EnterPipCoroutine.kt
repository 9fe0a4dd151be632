/*
 * Suspending block that waits briefly, then asks the fullscreen activity for picture-in-picture
 * parameters and enters picture-in-picture only if it gets some.
 */
package app.platform

import android.app.PictureInPictureParams
import be.zaltator.lib_video_exo.FullscreenActivity
import compat.PictureInPictureCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EnterPipCoroutine(
    private val activity: FullscreenActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(32L)
        val pictureInPictureParams: PictureInPictureParams? = activity.buildPictureInPictureParams()
        // A null result means picture-in-picture is not entered at all.
        if (pictureInPictureParams != null) {
            PictureInPictureCompat.enterPictureInPictureMode(activity, pictureInPictureParams)
        }
    }
}
