package cast

import com.google.android.gms.cast.CastDevice
import s8.n_2

/**
 * Snapshot of cast routes; hasSearchedOnce turns true after the first update.
 */
data class MediaRouteState(
    val routes: List<n_2.g_2> = emptyList(),
    val hasSearchedOnce: Boolean = false,
    val activeRoute: n_2.g_2? = null,
    val activeDevice: CastDevice? = null
)
