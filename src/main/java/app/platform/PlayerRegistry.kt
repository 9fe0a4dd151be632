/*
 * Process-wide map from UUID to ExoPlayer controller, shared by every caller of this object.
 */
package app.platform

import be.zaltator.lib_video_exo.VrtExoPlayerController as ExoPlayerController
import java.util.HashMap
import java.util.UUID

object PlayerRegistry {
    val players: HashMap<UUID, ExoPlayerController> = HashMap()
}
