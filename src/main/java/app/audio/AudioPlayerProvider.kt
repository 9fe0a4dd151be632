package app.audio

import android.content.Context
import facebook.profile.PlayerHolder
import org.koin.core.context.GlobalContext

/**
 * The audio player as the playback code reaches it: the one holder of the connection to the audio
 * media service (its controller queues the commands until the service is connected), built from
 * the application context that Koin holds.
 */
internal object AudioPlayerProvider {
    val player: PlayerHolder
        get() = PlayerHolder.getInstance(GlobalContext.get().get<Context>())
}
