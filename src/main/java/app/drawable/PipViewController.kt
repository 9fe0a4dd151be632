package app.drawable

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import org.koin.core.context.GlobalContext

/**
 * Picture-in-picture support of the device, for the player controls' PiP button: API 26 or later
 * and the platform's picture-in-picture feature (read with the application context Koin holds).
 */
object PipViewController {
    val supportsPictureInPicture: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            GlobalContext.get().get<Context>().packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
}
