package shortform.playback

import android.content.Context
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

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

        override fun createMediaSource(mediaItem: MediaItem): MediaSource = delegate.createMediaSource(mediaItem)
    }
}
