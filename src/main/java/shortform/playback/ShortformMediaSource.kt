package shortform.playback

import android.content.Context
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.CompositeMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import app.player2.configuration
import app.player2.getMediaItem
import be.zaltator.player.core.MediaUri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The media sources of the short-form (story) videos that ShortformPlayerPool preloads. */
object ShortformMediaSource {

    /**
     * Builds the story sources with [delegate] (the pool's DefaultMediaSourceFactory). The sources
     * are prepared on [playbackLooper], the pool's playback thread, which the preload manager and
     * the pool's players share.
     */
    class Factory(
        val context: Context,
        private val delegate: MediaSource.Factory,
        val playbackLooper: Looper,
    ) : MediaSource.Factory {

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
            delegate.setDrmSessionManagerProvider(drmSessionManagerProvider)
            return this
        }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
            delegate.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            return this
        }

        override fun getSupportedTypes(): IntArray = delegate.supportedTypes

        /**
         * A story given by its media reference gets a [ResolvingMediaSource]; a stream address is
         * built by [delegate] directly.
         */
        override fun createMediaSource(mediaItem: MediaItem): MediaSource =
            if (mediaItem.configuration?.mediaUri is MediaUri.Vrt) ResolvingMediaSource(mediaItem)
            else delegate.createMediaSource(mediaItem)

        /**
         * A story of a media reference. When the source is prepared (by the preload manager or a
         * player, on [playbackLooper]), the reference is resolved to its stream by the media
         * service as the video player resolves it (getMediaItem); the stream's source from
         * [delegate] is then prepared in its place and its timeline handed on.
         */
        inner class ResolvingMediaSource(private var item: MediaItem) : CompositeMediaSource<Void?>() {

            private var stream: MediaSource? = null
            private var resolveError: IOException? = null
            private var resolveJob: Job? = null

            override fun getMediaItem(): MediaItem = item

            override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
                super.prepareSourceInternal(mediaTransferListener)
                val configuration = item.configuration ?: return
                val handler = Util.createHandlerForCurrentLooper()
                resolveJob = CoroutineScope(Dispatchers.IO).launch {
                    val resolved = runCatching { getMediaItem(context, configuration, false).first }
                    handler.post {
                        // A source released meanwhile keeps nothing of the answer.
                        if (resolveJob == null) return@post
                        resolved.onSuccess { streamItem ->
                            item = streamItem
                            stream = delegate.createMediaSource(streamItem).also { prepareChildSource(null, it) }
                        }.onFailure { resolveError = IOException(it) }
                    }
                }
            }

            override fun maybeThrowSourceInfoRefreshError() {
                resolveError?.let { throw it }
                super.maybeThrowSourceInfoRefreshError()
            }

            override fun onChildSourceInfoRefreshed(childSourceId: Void?, mediaSource: MediaSource, newTimeline: Timeline) {
                refreshSourceInfo(newTimeline)
            }

            // Periods are asked for only once a timeline came, so from the stream's source.
            override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod =
                stream!!.createPeriod(id, allocator, startPositionUs)

            override fun releasePeriod(mediaPeriod: MediaPeriod) {
                stream?.releasePeriod(mediaPeriod)
            }

            override fun releaseSourceInternal() {
                resolveJob?.cancel()
                resolveJob = null
                stream = null
                resolveError = null
                super.releaseSourceInternal()
            }
        }
    }
}
