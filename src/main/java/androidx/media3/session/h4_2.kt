/*
 * Runs one of six unrelated jobs, chosen by the integer a, and casts b and c to whatever each
 * branch needs. The branches answer a batch of queued browse requests with lists of media items,
 * and push the player's playback state and timeline on. Others choose the active Cast text track,
 * swap in a new video surface, and deliver an ExoPlayer message off the playback thread. The last
 * one hashes a string and hands it on when its digest differs from the one held. No state is kept
 * between runs, and each branch works only on the objects passed in.
 */
package androidx.media3.session

import android.graphics.SurfaceTexture
import android.os.BadParcelableException
import android.os.Bundle
import android.view.Surface

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.session.legacy.MediaBrowserCompat
import androidx.media3.session.legacy.PlaybackStateCompat

import app.cast.CastController
import cast.TrackSelectionCallback
import com.facebook.AccessToken
import com.google.android.gms.cast.MediaTrack
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.util.concurrent.MoreExecutors

public class h4_2(public val a: Int, public val b: Any?, public val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val connection = b as i4_2.a_2
                var index = 0
                // Every request in the list c is started in turn without waiting for earlier ones,
                // so their results reach their callbacks asynchronously and in any order.
                while (true) {
                    val requests = c as List<*>
                    if (index >= requests.size) return
                    val request = requests[index] as i4_2.c_2
                    val extras: Bundle? = request.d
                    // Int.MAX_VALUE serves as "no limit" and is replaced only by a valid page size
                    // below.
                    var size = Int.MAX_VALUE
                    val service = connection.`this$0`
                    val callback: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> = request.e
                    var page = 0
                    var pageSize = Int.MAX_VALUE
                    if (extras != null) {
                        try {
                            // The class loader is set before any value is read, so a bad parcel
                            // fails here. On failure the current callback gets null and the
                            // remaining requests in the list are still handled.
                            extras.setClassLoader(service.H.f.getClassLoader())
                            page = extras.getInt("android.media.browse.extra.PAGE", -1)
                            pageSize = extras.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                        } catch (e: BadParcelableException) {
                            callback.sendResult(null)
                            index++
                            continue
                        }
                    }
                    // A missing key reads as -1, so paging applies only when both keys are present
                    // and valid. With PAGE=2 and PAGE_SIZE=20, size becomes 20. With PAGE_SIZE
                    // absent, pageSize is -1 and size stays Int.MAX_VALUE. With null extras, page
                    // stays 0 and pageSize stays Int.MAX_VALUE, so size is unbounded too.
                    if (page >= 0 && pageSize >= 1) size = pageSize
                    val queueParams = LegacyConversions.convertToLibraryParams(service.H.f, extras)
                    val impl = service.H
                    val controllerInfo = request.a
                    val resolved = impl.x(controllerInfo)
                    val future = impl.D.m(queueParams, impl.C, resolved, request.c)
                    // The computed size travels with the raw future to q4_2, which runs on the k4
                    // executor; the request's callback is served separately below.
                    future.addListener(q4_2(impl, future, controllerInfo, size), k4(impl, 0))
                    val childFuture = Util.transformFutureAsync(future, x1_2(service, 2))
                    // The converted future reports to the request's callback through g4_2 on the
                    // direct executor, so delivery happens on whichever thread completes that
                    // future.
                    childFuture.addListener(g4_2(0, childFuture, callback), MoreExecutors.directExecutor())
                    index++
                }
            }
            1 -> {
                val serviceComponent = b as h6_2
                val player = c as PlayerWrapper
                val compat: PlaybackStateCompat = player.createPlaybackStateCompat()
                serviceComponent.k.setPlaybackState(compat)
                // When the player cannot read its timeline, Timeline.EMPTY is passed instead of
                // the current one.
                val commands = if (player.availableCommands.contains(Player.COMMAND_GET_TIMELINE)) player.currentTimeline else Timeline.EMPTY
                serviceComponent.i.B(commands)
            }
            2 -> {
                val controller = b as CastController
                val determineActiveTracks = c as (Long?, List<MediaTrack>, LongArray) -> LongArray
                // If any piece of remote state is missing, the run ends without changing anything.
                val remote = controller.remoteMediaClient ?: return
                val mediaStatus = remote.mediaStatus ?: return
                val activeTrackIds = mediaStatus.activeTrackIds ?: return
                val mediaInfo = remote.mediaInfo ?: return
                val trackList = mediaInfo.mediaTracks ?: return
                // Only text tracks are considered
                val item = ArrayList<MediaTrack>()
                for (track in trackList) {
                    if (track.type == 1) item.add(track)
                }
                if (item.isEmpty()) return
                // Holds the first text track whose id is among the active ids, or null when none
                // is active.
                var existing: MediaTrack? = null
                for (track2 in item) {
                    if (activeTrackIds.contains(track2.id)) {
                        existing = track2
                        break
                    }
                }
                // The function gets the current text track's id (possibly null), all text tracks
                // and every active id, and returns the ids to make active.
                val selected = determineActiveTracks(existing?.id, item, activeTrackIds)
                val flow = controller.statusFlow
                // The compare-and-set is retried until no concurrent writer intervened. If the
                // status value is null, the copy is null too, so the value stays null.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, current?.copy(activeTrackIds = selected.toList()))) break
                }
                // The local status is updated before the receiver confirms, and the outcome is
                // reported to TrackSelectionCallback.
                val result = remote.setActiveMediaTracks(selected)
                result.setResultCallback(TrackSelectionCallback(controller))
            }
            3 -> {
                val bridge = b as j7.j
                val currentTexture = bridge.t
                val currentSurface = bridge.x
                val newTexture = c as SurfaceTexture
                val newSurface = Surface(newTexture)
                // The new texture and surface are stored and announced before the old ones are
                // released, so listeners switch away before the previous surface is freed.
                bridge.t = newTexture
                bridge.x = newSurface
                for (listener in bridge.a) {
                    listener.onVideoSurfaceCreated(newSurface)
                }
                currentTexture?.release()
                currentSurface?.release()
            }
            4 -> {
                val event = c as androidx.media3.exoplayer.PlayerMessage
                try {
                    // Cancellation is checked under the message's own lock. A canceled message is
                    // neither handled nor marked processed.
                    synchronized(event) {
                        if (event.isCanceled) return
                    }
                    try {
                        event.target.handleMessage(event.type, event.payload)
                    } finally {
                        // Marked processed even when the handler throws, so anything waiting on
                        // the message is released.
                        event.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // After logging, the failure is rethrown unchecked so it reaches the thread
                    // running this task.
                    throw RuntimeException(e)
                }
            }
            else -> {
                val message = b as String
                val tokenHelper = c as nj.h_2
                // The whole body is skipped while the crash shield has flagged this class.
                if (!CrashShieldHandler.isObjectCrashing(nj.h_2::class.java)) {
                    try {
                        val bytes = message.toByteArray(Charsets.UTF_8)
                        val digest = Utility.md5hash(String(bytes, Charsets.UTF_8))
                        val token = AccessToken.getCurrentAccessToken()
                        // b is called with a value built from the message, current access token
                        // and application id, together with the digest, only when the digest is
                        // null or differs from d.
                        if (digest == null || digest != tokenHelper.d) {
                            tokenHelper.b(nj.h_2.a_2.a(message, token, FacebookSdk.getApplicationId()), digest)
                        }
                    } catch (e: Throwable) {
                        // Any throwable is handed to the crash shield rather than propagated.
                        CrashShieldHandler.handleThrowable(e, nj.h_2::class.java)
                    }
                }
            }
        }
    }
}
