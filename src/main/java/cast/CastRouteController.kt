/*
 * Tracks nearby Cast receivers and the Cast connection state and publishes both as state flows.
 * Construction hands this object to the cast context provider. observe waits for the cast context,
 * and while the activity is started it keeps a router callback that rebuilds the filtered route
 * list on each route event. onCastStateChanged feeds connectionStateFlow, and disconnect ends the
 * session, resets both flows and drops the callback.
 */
package cast

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import androidx.media3.common.util.Util
import androidx.media3.session.m7_2
import app.cast.CastController
import app.common.GlobalActions
import app.common.PendingAction
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.lorrefen.mobile_core.network.b_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CastRouteController(context: Context, val callback: GlobalActions) : CastStateListener {

    val castContextProvider = CastController.factory.create(context)

    val mediaRouter =
        MediaRouter.getInstance(context)

    /**
     * Starts with no routes and hasSearchedOnce false, and is replaced whole by updateRoutes,
     * markSearched and disconnect.
     */
    private val _routes = MutableStateFlow(MediaRouteState())

    val routes = _routes.asStateFlow()

    private val connectionState = MutableStateFlow(ConnectionState.UNKNOWN)

    val connectionStateFlow = connectionState.asStateFlow()

    val routeCallback = RouteCallback()

    val mainHandler = Handler(Looper.getMainLooper())

    init {
        val castStateCallback = b_2(this, 2)
        Util.postOrRun(castContextProvider.mainHandler, m7_2(4, castContextProvider, castStateCallback))
    }

    /**
     * Searches for cast routes while [activity] is started: once the cast context exists, the
     * route callback is added to the media router with the cast context's route selector (active
     * discovery), and removed again when the activity stops. Runs until the caller's scope ends.
     */
    suspend fun observe(activity: ComponentActivity) {
        // Suspends until the provider hands over the cast context, so no discovery starts before
        // it exists.
        val castContext = suspendCancellableCoroutine { continuation ->
            castContextProvider.withCastContext { continuation.resume(it) }
        }
        // Without a merged selector there is nothing to discover, so observe returns and no
        // callback is added.
        val selector = castContext.mergedSelector ?: return
        // repeatOnLifecycle reruns this block on each start and cancels it on stop, so the finally
        // removes the callback every time the activity stops.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            mediaRouter.addCallback(selector, routeCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
            // Rebuilds the state at once so routes the router already knows show up without
            // waiting for a callback event.
            updateRoutes()
            try {
                awaitCancellation()
            } finally {
                mediaRouter.removeCallback(routeCallback)
            }
        }
    }

    fun disconnect() {
        // endCurrentSession(true) also asks the receiver to stop casting, and both flows are reset
        // right away rather than after a state callback; the fresh MediaRouteState also sets
        // hasSearchedOnce back to false.
        castContextProvider.castContext?.sessionManager?.endCurrentSession(true)
        connectionState.value = ConnectionState.NOT_CONNECTED
        _routes.value = MediaRouteState()
        mediaRouter.removeCallback(routeCallback)
        callback.handleIntent(PendingAction.CloseOptionsMenu)
    }

    /**
     * Marks the route search as done (the cast button's discovery window has passed) even when no
     * route was found, keeping the routes found so far.
     */
    fun markSearched() {
        _routes.value = _routes.value.copy(hasSearchedOnce = true)
    }

    /**
     * Mirrors the Cast framework's CastState values, and any other value maps to UNKNOWN.
     */
    enum class ConnectionState {
        CONNECTED,
        CONNECTING,
        NOT_CONNECTED,
        NO_DEVICES_AVAILABLE,
        UNKNOWN
    }

    /**
     * Every route event rebuilds the whole list from mediaRouter.routes instead of patching in the
     * single route passed in.
     */
    inner class RouteCallback : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteAdded(router, route)
            updateRoutes()
        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteChanged(router, route)
            updateRoutes()
        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteRemoved(router, route)
            updateRoutes()
        }
    }

    /**
     * Keeps only routes that carry a CastDevice, are not the default route, are not multizone
     * members, play remotely (PLAYBACK_TYPE_REMOTE), and carry no session id extra.
     */
    private fun updateRoutes() {
        val routes = mediaRouter.routes
        val filteredRoutes = ArrayList<MediaRouter.RouteInfo>()
        for (item in routes) {
            if (item.extras?.let { CastDevice.getFromBundle(it) } == null) continue
            val defaultRoute = mediaRouter.defaultRoute
            if (defaultRoute === item) continue
            if (item.description.equals("Google Cast Multizone Member", ignoreCase = false)) continue
            if (item.playbackType != MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE) continue
            if (item.extras?.getString("com.google.android.gms.cast.EXTRA_SESSION_ID") != null) continue
            filteredRoutes.add(item)
        }
        val cs = castContextProvider.castContext?.sessionManager?.currentCastSession
        // The active route is taken from the unfiltered list, so it may be one excluded above, and
        // it stays null whenever no Cast session is current.
        val activeRoute = routes.firstOrNull { it.connectionState == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && cs != null }
        val activeDevice = activeRoute?.let { CastDevice.getFromBundle(it.extras) }
        // Any rebuild counts as a finished search, so hasSearchedOnce is true even when no route
        // passed the filter.
        _routes.value = MediaRouteState(
            routes = filteredRoutes,
            hasSearchedOnce = true,
            activeRoute = activeRoute,
            activeDevice = activeDevice
        )
    }

    override fun onCastStateChanged(castState: Int) {
        connectionState.value = when (castState) {
            CastState.CONNECTED -> ConnectionState.CONNECTED
            CastState.CONNECTING -> ConnectionState.CONNECTING
            CastState.NOT_CONNECTED -> ConnectionState.NOT_CONNECTED
            CastState.NO_DEVICES_AVAILABLE -> ConnectionState.NO_DEVICES_AVAILABLE
            else -> ConnectionState.UNKNOWN
        }
    }
}
