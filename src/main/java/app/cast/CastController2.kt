/*
 * Controls media playback on a cast receiver through a session obtained from
 * CastController.factory, and turns the receiver's reported media into a Configuration for
 * listeners. Status from session.statusView passes through StateFlowMapper into the lazily shared
 * state flow. The init block collects that flow with CastStateCollector, which updates
 * configuration and calls configListener. Control methods post task objects to session.mainHandler
 * through Util.postOrRun, while getters read the session's views directly and fall back to
 * defaults when remoteMediaClient is null. scope uses a SupervisorJob, so one failing child
 * coroutine does not cancel the others.
 */
package app.cast

import android.content.Context
import android.net.Uri
import androidx.media3.common.util.Util
import androidx.media3.session.h4_2
import app.player.CastMediaUpdate
import app.player.VrtPlayerSettings
import app.player.EventListener
import app.player.Lifecycle
import app.player.Player2
import app.player.PlayerRange
import app.tasks.StopTask
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.ChromecastConfig
import be.zaltator.player.core.Configuration
import casting.model.CastJson
import casting.model.MediaType2
import casting.model.Product
import casting.model.ReceiverMeta
import casting.model.SenderInfo
import casting.model.VideoAd
import casting.model.VideoLoadData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CastController2(context: Context, private val mediaType: MediaType) : Player2, Lifecycle {

	/**
	 * Set by load and by matching cast status updates, and reset to null when the receiver reports
	 * a media type that differs from this controller's.
	 */
	override var configuration: Configuration? = null
		private set

	// Maps the receiver status to the media currently playing on the cast device
	private class StateFlowMapper(private val upstream: StateFlow<MediaState?>) : Flow<CastMediaUpdate?> {
		/**
		 * Maps each status to an update: a null status, or a status without mediaInfo, becomes a
		 * null update.
		 */
		private class StateMapCollector(private val collector: FlowCollector<CastMediaUpdate?>) :
			FlowCollector<MediaState?> {
			override suspend fun emit(value: MediaState?) {
				val result: CastMediaUpdate? =
					when (val mediaInfo = (value as? MediaState)?.mediaInfo) {
						null -> null
						else -> CastMediaUpdate(
							mediaReference = mediaInfo.mediaReference,
							productSpecificId = mediaInfo.productSpecificId,
							streamUrl = mediaInfo.playbackInfo.streamUrl,
							mediaType = when (mediaInfo.mediaType) {
								// This when is an expression without an else branch, so it
								// compiles only while it covers every MediaType2 value.
								casting.model.MediaType2.Video -> MediaType.Video
								casting.model.MediaType2.Audio -> MediaType.Audio
							},
							ebaMediaSessionId = mediaInfo.ebaMediaSessionId
						)
					}
				collector.emit(result)
			}
		}

		/**
		 * Adds no buffering: each upstream value is mapped and passed to the downstream collector
		 * in the same coroutine.
		 */
		override suspend fun collect(collector: FlowCollector<CastMediaUpdate?>) {
			upstream.collect(StateMapCollector(collector))
		}
	}

	private class CastStateCollector(private val controller: CastController2) :
		FlowCollector<CastMediaUpdate?> {
		/**
		 * Null updates are ignored, so the last configuration is kept when the receiver reports no
		 * media.
		 */
		override suspend fun emit(value: CastMediaUpdate?) {
			if (value != null) {
				if (value.mediaType != controller.mediaType) {
					controller.configuration = null
					controller.configListener?.invoke(null)
				} else {
					// Launched rather than awaited, so collection is not suspended while
					// configurationFromCastBlock merges the update. The configuration it merges
					// into is read when the coroutine runs.
					controller.scope.launch {
						val updated = VrtPlayerSettings.configurationFromCastBlock(controller.configuration, value)
						controller.configuration = updated
						controller.configListener?.invoke(updated)
					}
				}
			}
		}
	}

	val session = CastController.factory.create(context)

	/**
	 * Main.immediate runs launched work at once when the caller is already on the main thread.
	 */
	val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

	/**
	 * Lazily starts collecting the session status at the first subscriber, which is the init block
	 * below; the value is null until then.
	 */
	val state: StateFlow<CastMediaUpdate?> =
		StateFlowMapper(session.statusView).stateIn(scope, SharingStarted.Lazily, null)

	var configListener: ((Configuration?) -> Unit)? = null

	/**
	 * Kotlin runs property initializers and init blocks in declaration order, so this block must
	 * stay below scope and state, or both would still be null here.
	 */
	init {
		scope.launch {
			state.collect(CastStateCollector(this@CastController2))
		}
	}

	override fun load(config: Configuration, startPosition: Long?) {
		scope.launch {
			val tokens = VrtPlayerSettings.vrtTokensBlock()
			val chromecastToken = config.chromecastConfig?.productSpecificId
			val receiverType = config.chromecastConfig?.product
			val product = when (receiverType) {
				null -> null
				ChromecastConfig.Product.VrtMax -> Product.VrtMax
				ChromecastConfig.Product.Test -> Product.Test
			}
			// Trailing slashes are removed, for example "a/b//" becomes "a/b".
			val streamPath = config.env.mediaServices.trimEnd('/')
			val vautToken = tokens?.videoIdentityToken
			val accessToken = tokens?.userServicesIdentityToken
			// The ad list holds exactly one VideoAd when an ad URL is present, and is null
			// otherwise.
			val videoAds = config.ad?.url?.let { address -> listOf(VideoAd(address)) }
			// Every media type other than Video is sent as Audio.
			val mediaType = if (config.mediaType == MediaType.Video) MediaType2.Video else MediaType2.Audio
			val senderInfo = VrtPlayerSettings.castSenderInfo?.let { ci ->
				SenderInfo(
					clientName = ci.vrtClientName,
					packageName = ci.vrtClientPackage,
					client = ci.vrtClientProduct,
					versionName = ci.vrtClientVersion
				)
			}
			val eba = config.ebaMediaSessionIds.originalMediaSessionId
			val subs = config.subtitle
			// Receiver model and name are read only while a remoteMediaClient exists; otherwise
			// ReceiverMeta is built from two nulls.
			val model = if (session.remoteMediaClient == null) null else session.sessionView.value?.model
			val name = if (session.remoteMediaClient == null) null else session.sessionView.value?.friendlyName
			val receiverMeta = ReceiverMeta(model, name)
			val payload = VideoLoadData(
				idToken = accessToken, videoToken = vautToken, aggregatorUrl = streamPath, advertisements = videoAds,
				productSpecificId = chromecastToken, product = product, mediaType = mediaType,
				senderInfo = senderInfo, ebaMediaSessionId = eba,
				receiverMeta = receiverMeta
			)
			// The payload is encoded with CastJson and parsed back into a JSONObject, because
			// setCustomData takes a JSONObject.
			val payloadJson = CastJson.json.encodeToString(VideoLoadData.serializer(), payload)
			val customData = JSONObject(payloadJson)
			val loadOptions = MediaLoadOptions.Builder()
				.setCustomData(customData)
				.setAutoplay(config.autoPlay).apply {
					// A play position is set only when startPosition is given; otherwise the
					// builder's default is used.
					startPosition?.let { setPlayPosition(it) }
				}
				.build()
			val metadata = MediaMetadata(
				if (config.mediaType == MediaType.Audio)
					MediaMetadata.MEDIA_TYPE_MUSIC_TRACK
				else MediaMetadata.MEDIA_TYPE_MOVIE
			).apply {
				config.metaData?.title?.let { title ->
					putString(MediaMetadata.KEY_TITLE, title)
				}
				config.metaData?.subtitle?.let {
					putString(MediaMetadata.KEY_SUBTITLE, it)
				}
				// An image string that cannot be turned into a WebImage is dropped, and the rest
				// of the metadata is still sent.
				try {
					config.metaData?.image?.takeIf { it.isNotBlank() }
						?.let { addImage(WebImage(Uri.parse(it))) }
				} catch (e: Exception) {
				}
			}
			val uriString = config.mediaUri.toString()
			// The media URI string serves as both the content id and the entity.
			val mediaInfo =
				MediaInfo.Builder(uriString)
					.setEntity(uriString)
					.setMetadata(metadata)
					.build()
			// The configuration is stored and listeners are notified right after the load is
			// posted, without waiting for the receiver to accept it.
			Util.postOrRun(session.mainHandler, MediaLoadTask(session, mediaInfo, loadOptions, 0))
			this@CastController2.configuration = config
			configListener?.invoke(config)
		}
	}

	/**
	 * Posts a DispatchTask when paused and a ControlTask when playing; in any other state nothing
	 * is posted.
	 */
	override fun prepare() {
		if (session.isPaused()) {
			Util.postOrRun(session.mainHandler, DispatchTask(session, 0))
		} else if (session.isPlaying()) {
			Util.postOrRun(session.mainHandler, ControlTask(session, 0))
		}
	}

	override fun play() {
		Util.postOrRun(session.mainHandler, DispatchTask(session, 0))
	}

	override fun pause() {
		Util.postOrRun(session.mainHandler, ControlTask(session, 0))
	}

	override fun release() {
		Util.postOrRun(session.mainHandler, DispatchTask(session, 0))
	}

	override fun dispose() {
		Util.postOrRun(session.mainHandler, h4_2(2, session, DisposeCallback))
	}

	override fun stop() {
		Util.postOrRun(session.mainHandler, StopTask(session, 1))
	}

	override val seekableRange: PlayerRange? get() = null

	// Seeks relative to the current position
	override fun setStartPosition(seconds: Double) {
		// Example: at a current position of 30 s, a call with 5.0 seeks to 35 s, and a call with
		// -5.0 seeks to 25 s.
		val future = session.getCurrentPosition() + seconds.toDuration(DurationUnit.SECONDS)
		Util.postOrRun(session.mainHandler, SeekTask(session, future))
	}

	override val isFullscreen: Boolean get() = true

	override val isSeekable: Boolean get() = session.isSeekable()

	override fun setPlaybackRate(speed: Double) {
		Util.postOrRun(session.mainHandler, SpeedTask(session, speed))
	}

	override val isReady: Boolean get() = session.remoteMediaClient == null ||
			session.playbackStateView.value == PlayerState2.Ended

	override fun setMuted(muted: Boolean) {
		Util.postOrRun(session.mainHandler, MuteTask(session, muted))
	}

	override val isEnded: Boolean get() = session.isLoading()

	/**
	 * Built from the seek range in progressView, converted to seconds; a range of 10 s to 70 s
	 * gives start 10.0 and end 70.0.
	 */
	override val bufferedRange: PlayerRange get() {
		val progress = session.progressView.value
		return PlayerRange(
			start = progress.seekRangeStart.toDouble(DurationUnit.SECONDS),
			end = progress.seekRangeEnd.toDouble(DurationUnit.SECONDS)
		)
	}

	/**
	 * Handlers are not stored, so callers see changes only through the state flow and
	 * configListener.
	 */
	override fun addListener(handler: EventListener) {
	}

	override fun removeListener(handler: EventListener) {
	}

	// True when the receiver offers at least one text track
	override fun isActive(): Boolean {
		// While loading, the check returns false without reading any tracks.
		if (session.isLoading()) return false
		val tracks =
			if (session.remoteMediaClient != null) {
				session.statusView.value?.tracks.orEmpty()
			} else {
				emptyList()
			}
		return tracks.any { it.type == MediaTrack.TYPE_TEXT }
	}

	override val isMuted: Boolean get() {
		return if (session.remoteMediaClient == null) {
			false
		} else {
			session.statusView.value?.muted ?: false
		}
	}

	// Seeks to an absolute position in seconds
	override fun seekTo(seconds: Double) {
		val future = seconds.toDuration(DurationUnit.SECONDS)
		Util.postOrRun(session.mainHandler, SeekTask(session, future))
	}

	// True when one of the text tracks is currently active
	override fun isClosed(): Boolean {
		// Example: with a text track of id 3 and an audio track of id 1, active ids [1] give false
		// and active ids [3] give true.
		if (session.isLoading()) return false
		val tracks: List<MediaTrack>
		val activeTracks: List<Long>
		if (session.remoteMediaClient != null) {
			tracks = session.statusView.value?.tracks.orEmpty()
			activeTracks = session.statusView.value?.activeTrackIds.orEmpty()
		} else {
			tracks = emptyList()
			activeTracks = emptyList()
		}
		return tracks.filter {
			it.type == MediaTrack.TYPE_TEXT
		}.any { activeTracks.contains(it.id) }
	}

	override val isLive: Boolean get() = session.isPaused()

	/**
	 * Falls back to 1.0 when there is no remoteMediaClient or no status.
	 */
	override val playbackSpeed: Double get() =
		if (session.remoteMediaClient != null) {
			session.statusView.value?.playbackSpeed ?: 1.0
		} else {
			1.0
		}

	/**
	 * The status volume is a Double and defaults to 1.0 when it is missing; it is converted to
	 * Float only on return.
	 */
	override val volume: Float get() {
		val volume = if (session.remoteMediaClient != null) {
			session.statusView.value?.volume ?: 1.0
		} else {
			1.0
		}
		return volume.toFloat()
	}

	/**
	 * Without a remoteMediaClient, Duration.ZERO is used, which gives 0.0 seconds.
	 */
	override val duration: Double get() {
		val duration = if (session.remoteMediaClient == null) {
			Duration.ZERO
		} else {
			session.progressView.value.duration
		}
		return duration.toDouble(DurationUnit.SECONDS)
	}

	/**
	 * Unlike the other getters, this one does not check remoteMediaClient and takes the session
	 * position as it is.
	 */
	override val currentTime: Double get() = session.getCurrentPosition().toDouble(DurationUnit.SECONDS)

}
