package app.platform

import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration
import kotlin.jvm.internal.Ref
import o0.t0_2
import q2.d2_2

/**
 * Two callbacks in one class, picked by kind: 0 expects an InlinePlayerView target, any other
 * value a Ref.BooleanRef.
 */
class ConfigurationLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            // Applies a received video configuration to the player view.
            0 -> {
                // Null and non-video configurations are ignored.
                val configuration = value as Configuration?
                if (configuration is VideoConfiguration) {
                    (target as InlinePlayerView).applyConfiguration(configuration)
                }
                return Unit
            }
            // Remembers whether a node with its flag set was found; returns whether to keep visiting.
            else -> {
                val node = value as d2_2?
                val initialUpdate = target as Ref.BooleanRef
                val found = if (!initialUpdate.element) {
                    (node as t0_2).I
                } else {
                    true
                }
                initialUpdate.element = found
                return !found
            }
        }
    }
}
