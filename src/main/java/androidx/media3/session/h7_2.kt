/*
 * Serves two callback roles from the same fields b and a. As an analytics event, it forwards a
 * buffering flag to listeners. As a session task, it replaces the media items and chooses whether
 * to reset the start index and position.
 */
package androidx.media3.session

import androidx.media3.common.MediaItem
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.common.collect.ImmutableList
import app.playback2.PlaybackController

public class h7_2(public val b: Any?, public val a: Boolean) : q8_2.e_2, ListenerSet.Event<AnalyticsListener> {
    override fun invoke(session: AnalyticsListener) {
        val recorder = b as AnalyticsListener.EventTime
        // Listeners of any other type are skipped.
        if (session is PlaybackController.PlaybackListener) {
            session.onBufferingChanged(recorder, a)
        }
    }
    override fun g(session: s5_2, controller: MediaSession.ControllerInfo, seq: Int): Any {
        @Suppress("UNCHECKED_CAST")
        val copyOf = ImmutableList.copyOf(b as List<MediaItem>)
        val reset = a
        // With a true, index -1 and position -9223372036854775807 are passed. Otherwise the
        // player's current item index and position are kept.
        return session.v(
            controller,
            copyOf,
            if (reset) -1 else session.s.currentMediaItemIndex,
            if (reset) -9223372036854775807L else session.s.currentPosition
        )
    }
}
