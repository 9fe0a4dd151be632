/*
 * Runs one of three jobs chosen by type. Type 0 loads media on the remote client when one exists.
 * Type 1 completes an output future from a finished input future by applying a transform to its
 * value. Any other type fetches gatekeeper JSON, caches it in preferences, then notifies callbacks
 * and clears the loading flag.
 */
package app.cast

import android.content.Context
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import futures.FutureValues
import futures.SourceFuture
import futures.TransformedFuture
import futures.ValueTransform
import gatekeepers.GateKeeperStore
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class MediaLoadTask(
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val player = arg1 as CastController
                val mediaInfo = arg2 as MediaInfo
                val mediaLoadOptions = arg3 as MediaLoadOptions
                player.remoteMediaClient?.load(mediaInfo, mediaLoadOptions)
                return
            }

            1 -> {
                val input = arg1 as SourceFuture
                val output = arg2 as TransformedFuture
                val future = arg3 as ValueTransform
                // Each failure path finishes output and returns, so the transform runs only on a
                // value that was read without an exception.
                val value: Any? = try {
                    FutureValues.getDoneValue(input)
                } catch (cancellationException: CancellationException) {
                    // A cancelled input cancels the output.
                    output.cancel(false)
                    return
                } catch (executionException: ExecutionException) {
                    val cause = executionException.cause
                    // The output fails with the wrapped cause; the ExecutionException itself is
                    // used only when it has no cause.
                    output.setFailure(cause ?: executionException)
                    return
                } catch (runtimeException: RuntimeException) {
                    output.setFailure(runtimeException)
                    return
                } catch (error: Error) {
                    output.setFailure(error)
                    return
                }
                // Anything the transform throws, Errors included, becomes the output's failure
                // instead of escaping the runnable.
                try {
                    output.setResult(future.apply(value))
                    return
                } catch (throwable: Throwable) {
                    output.setFailure(throwable)
                    return
                }
            }

            else -> {
                val applicationId = arg1 as String
                val context = arg2 as Context
                val gateKeepersKey = arg3 as String
                val jsonObject = GateKeeperStore.fetchGateKeepers()
                // An empty JSON object leaves the stored data and lastFetchTime untouched, but
                // callbacks are still notified and isLoading is still cleared.
                if (jsonObject.length() != 0) {
                    GateKeeperStore.parseGateKeepers(applicationId, jsonObject)
                    // Mode 0 is Context.MODE_PRIVATE; apply writes in the background without
                    // blocking this thread.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                        .edit()
                        .putString(gateKeepersKey, jsonObject.toString())
                        .apply()
                    GateKeeperStore.lastFetchTime = System.currentTimeMillis()
                }
                GateKeeperStore.notifyCallbacks()
                GateKeeperStore.isLoading.set(false)
                return
            }
        }
    }
}
