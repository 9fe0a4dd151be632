/*
 * An immutable snapshot of the discovered Cast routes, whether a search has finished, and the
 * connected route and device.
 */
package cast

import com.google.android.gms.cast.CastDevice
import androidx.mediarouter.media.MediaRouter

data class MediaRouteState(
    val routes: List<MediaRouter.RouteInfo> = emptyList(),
    val hasSearchedOnce: Boolean = false,
    val activeRoute: MediaRouter.RouteInfo? = null,
    val activeDevice: CastDevice? = null
)
