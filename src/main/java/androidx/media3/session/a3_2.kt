package androidx.media3.session

import ads.AdTracker
import appinit.AppInitializer
import be.zaltator.vrtnu.app.ui.main.MainActivity

class a3_2(o: Any?, i: Int) : e6.m_2.a_2, t3_2.a_2, h6_2.g_2, n4.d_2 {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun c(): Boolean {
        // Stays true while either the startup state is not loaded or the app initializer is not
        // ready; false only when both are done.
        return !(b as MainActivity).viewModel.startup.state.value.isLoaded || !AppInitializer.isReady
    }

    override fun e(controllerInfo: g5_2.e_2?) {
        val session = (b as h6_2).g
        val player = session.s
        // Pause is reached only when the first check fails and the player reports command 1 as
        // available.
        if (e6.k0_2.a0(player, session.p)) {
            e6.k0_2.I(player)
        } else if (player != null && player.U0(1)) {
            player.pause()
        }
    }

    override fun f(controller: y2_2) {
        if (controller.isConnected() && controller.k.isEmpty()) {
            val current = controller.o.c
            val currentTime = current.c
            val update = b as i9_2
            // Only a strictly newer update that also passes the t8_2 check replaces controller.o;
            // nothing changes while disconnected or while k has entries.
            if (currentTime < update.c && t8_2.a(update, current)) {
                controller.o = controller.o.j(update)
            }
        }
    }

    override fun invoke(o: Any?) {
        when (a) {
            0 -> (o as b6.a0_2.c_2).o0((b as MediaControllerImplLegacy.c_2).c)
            3 -> {
                val listener = o as l6.b_2
                val eventTime = b as l6.b_2.a_2
                if (listener is AdTracker.Listener) {
                    listener.onAdBreakStarted(eventTime)
                }
            }
            else -> (o as b6.a0_2.c_2).S(b as b6.d_2)
        }
    }
}
