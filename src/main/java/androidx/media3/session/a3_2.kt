/*
 * Implements a listener-set event, two session callbacks and a splash-screen keep condition in one
 * class. Field b holds the object each method casts to, and field a chooses the branch of invoke.
 * The session callbacks act either on a media session's player or on a controller's stored
 * position.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package androidx.media3.session

import androidx.core.splashscreen.SplashScreen
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.playback2.PlaybackController
import app.startup.AppInitializer
import be.zaltator.vrtnu.app.ui.main.MainViewModel
import org.koin.android.ext.android.get
import be.zaltator.vrtnu.app.ui.main.MainActivity

class a3_2(o: Any?, i: Int) : ListenerSet.Event<Any?>, t3_2.a_2, h6_2.g_2, SplashScreen.KeepOnScreenCondition {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    /**
     * Keeps the splash visible until the main view model reports initialised and AppInitializer is
     * ready; if either is missing, it stays on screen.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return !(b as MainActivity).get<MainViewModel>().state.value.isInitialised || !AppInitializer.isReady
    }

    override fun e(controllerInfo: MediaSession.ControllerInfo?) {
        val session = (b as h6_2).g
        val player = session.playerWrapper
        // Works as a play/pause toggle: it plays when the play button should show, and otherwise
        // pauses, but only if the player exists and offers COMMAND_PLAY_PAUSE.
        if (Util.shouldShowPlayButton(player, session.shouldPlayIfSuppressed())) {
            Util.handlePlayButtonAction(player)
        } else if (player != null && player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            player.pause()
        }
    }

    override fun f(controller: y2_2) {
        if (controller.isConnected() && controller.k.isEmpty()) {
            val current = controller.o.sessionPositionInfo
            val currentTime = current.eventTimeMs
            val update = b as SessionPositionInfo
            // Only a strictly newer update in the same period or ad replaces the stored position;
            // e.g. a stored time of 1000 ms and an update at 900 ms leaves it unchanged.
            if (currentTime < update.eventTimeMs && MediaUtils.areSessionPositionInfosInSamePeriodOrAd(update, current)) {
                controller.o = controller.o.copyWithSessionPositionInfo(update)
            }
        }
    }

    override fun invoke(o: Any) {
        when (a) {
            0 -> (o as Player.Listener).onAvailableCommandsChanged((b as LegacyControllerInfo).c)
            3 -> {
                val listener = o as AnalyticsListener
                val eventTime = b as AnalyticsListener.EventTime
                if (listener is PlaybackController.PlaybackListener) {
                    listener.onStarted(eventTime)
                }
            }
            else -> (o as Player.Listener).onDeviceInfoChanged(b as DeviceInfo)
        }
    }
}
