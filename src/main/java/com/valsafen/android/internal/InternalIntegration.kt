/*
 * Declares the lifecycle and playback controls that an integration exposes: setup, reset and
 * destroy; play and pause, which report a Boolean; loading a source, answered through a callback;
 * and access to time, duration, volume and mute.
 */
package com.valsafen.android.internal

import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener

interface InternalIntegration : LifeCycleListener {

  val isPaused: Boolean?

  fun play(): Boolean

  fun pause(): Boolean

  fun setup()

  fun destroy()

  fun reset()

  fun verifyIntegrationIsSetup()

  fun setSource(source: SourceDescription?, callback: ResultCallback<SourceDescription>)

  val duration: Double

  fun setCurrentTime(currentTime: Double): Boolean

  val currentTime: Double

  var volume: Double

  var isMuted: Boolean
}
