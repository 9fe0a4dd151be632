package com.valsafen.android.internal.player

import com.valsafen.android.api.Integration
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.player.PlayerEvent
import com.valsafen.android.api.player.RenderingTarget
import com.valsafen.android.core.player.BasicContentPlayer
import com.valsafen.android.internal.texttracks.TextTracks
import com.valsafen.android.internal.event.EventDispatcherWithAll
import com.valsafen.android.internal.mediatracks.AudioTracks
import com.valsafen.android.internal.mediatracks.VideoTracks

/**
 * Combines basic playback with dispatching of every PlayerEvent type, plus video, audio and text
 * track lists.
 */
interface ContentPlayer : BasicContentPlayer,
                          EventDispatcherWithAll<PlayerEvent<*>> {

  val videoTracks: VideoTracks

  val audioTracks: AudioTracks

  val textTracks: TextTracks

  /**
   * Invalidates a player instance.
   *
   * @param exception the cause of the invalidation.
   */
  fun invalidatePlayer(exception: ValsaFenException)

  /**
   * @return `true` if the player instance is invalid.
   */
  val isInvalid: Boolean

  /**
   * Sets the rendering target.
   *
   * @param renderingTarget An object representing the chosen rendering target, or `null`.
   */
  fun setRenderingTarget(renderingTarget: RenderingTarget?)

  /**
   * Integrations are attached and detached one at a time rather than replaced as a set.
   */
  fun addIntegration(integration: Integration)
  fun removeIntegration(integration: Integration)
}
