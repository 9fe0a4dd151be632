package cast

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.layout.m_2
import androidx.media3.session.m7_2
import app.cast.CastController
import app.common.GlobalActions
import app.common.PendingAction
import app.media.f_2
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.lorrefen.mobile_core.network.b_2
import fw.q1_2
import s8.n_2

/**
 * Publishes the filtered cast routes and the cast connection state as read-only flows.
 */
class CastRouteController(context: Context, val callback: GlobalActions) : CastStateListener {

    private val castContextProvider = CastController.factory.create(context)

    private val mediaRouter =
        n_2.d(context)

    private val _routes = q1_2.a(MediaRouteState())

    val routes = f_2.s(_routes)

    private val connectionState = q1_2.a(ConnectionState.UNKNOWN)

    val connectionStateFlow = f_2.s(connectionState)

    private val routeCallback = RouteCallback()

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        val castStateCallback = b_2(this, 2)
        m_2.b(castContextProvider.castContextResult, m7_2(4, castContextProvider, castStateCallback))
    }

    /**
     * Ends the session and stops casting on the receiver, then resets state to an empty snapshot
     * before the routes are cleared.
     */
    fun disconnect() {
        castContextProvider.castContext?.sessionManager?.endCurrentSession(true)
        connectionState.value = ConnectionState.NOT_CONNECTED
        _routes.value = MediaRouteState()
        mediaRouter.i(routeCallback)
        callback.handleIntent(PendingAction.CloseOptionsMenu)
    }

    enum class ConnectionState {
        CONNECTED,
        CONNECTING,
        NOT_CONNECTED,
        NO_DEVICES_AVAILABLE,
        UNKNOWN
    }

    inner class RouteCallback : n_2.a_2() {
        override fun onRouteAdded(router: n_2, route: n_2.g_2) {
            super.onRouteAdded(router, route)
            updateRoutes()
        }

        override fun onRouteChanged(router: n_2, route: n_2.g_2) {
            super.onRouteChanged(router, route)
            updateRoutes()
        }

        override fun onRouteRemoved(router: n_2, route: n_2.g_2) {
            super.onRouteRemoved(router, route)
            updateRoutes()
        }
    }

    /**
     * Keeps only routes that carry a CastDevice, are not the default route, are not multizone
     * members, have k equal to 1, and carry no session id extra.
     */
    private fun updateRoutes() {
        val routes = n_2.f()
        val filteredRoutes = ArrayList<n_2.g_2>()
        for (item in routes) {
            if (item.r?.let { CastDevice.getFromBundle(it) } == null) continue
            n_2.b()
            val defaultRoute = n_2.c().q
                ?: throw IllegalStateException("There is no default route.  The media router has not yet been fully initialized.")
            if (defaultRoute === item) continue
            if (wv.n_2.A(item.e, "Google Cast Multizone Member", false)) continue
            if (item.k != 1) continue
            if (item.r?.getString("com.google.android.gms.cast.EXTRA_SESSION_ID") != null) continue
            filteredRoutes.add(item)
        }
        val cs = castContextProvider.castContext?.sessionManager?.currentCastSession
        // Searches all routes, not just the filtered ones, so an active route is found even though
        // the filter drops it. The result is always null while no cast session exists.
        val activeRoute = routes.firstOrNull { it.h == 2 && cs != null }
        val activeDevice = activeRoute?.let { CastDevice.getFromBundle(it.r) }
        // hasSearchedOnce becomes true even when no route passes the filter.
        _routes.value = MediaRouteState(
            routes = filteredRoutes,
            hasSearchedOnce = true,
            activeRoute = activeRoute,
            activeDevice = activeDevice
        )
    }

    override fun onCastStateChanged(castState: Int) {
        // Any cast state not listed here maps to UNKNOWN.
        connectionState.value = when (castState) {
            CastState.CONNECTED -> ConnectionState.CONNECTED
            CastState.CONNECTING -> ConnectionState.CONNECTING
            CastState.NOT_CONNECTED -> ConnectionState.NOT_CONNECTED
            CastState.NO_DEVICES_AVAILABLE -> ConnectionState.NO_DEVICES_AVAILABLE
            else -> ConnectionState.UNKNOWN
        }
    }
}
