package androidx.media3.session

import tracking.PlaybackEvents

public class h7_2(public val b: Any?, public val a: Boolean) : q8_2.e_2, e6.m_2.a_2<l6.b_2> {
    override fun invoke(session: l6.b_2) {
        val recorder = b as l6.b_2.a_2
        if (session is PlaybackEvents.Listener) {
            session.onPlaybackEvent(recorder, a)
        }
    }
    override fun g(session: s5_2, controller: g5_2.e_2, seq: Int): Any {
        val copyOf = com.google.common.collect.h_2.v(b as b6.u)
        val reset = a
        // On reset, index -1 and the unset-time sentinel replace the player's current index and
        // position.
        return session.v(
            controller,
            copyOf,
            if (reset) -1 else session.s.j0(),
            if (reset) -9223372036854775807L else session.s.getCurrentPosition()
        )
    }
}
