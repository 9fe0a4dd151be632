/*
 * Runs one of five jobs on the untyped payloads b and c, selected by a. Branch 0 waits for a
 * library future and sends its item list, truncated to a size limit, to a legacy browser service
 * result. Branch 1 stores b.t() in a settable future, and branch 2 registers a cast state
 * listener. Branch 3 replaces a timer that repeats a task, and any other value reports a prepared
 * download helper to its callback.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.media3.session

import android.util.Log
import androidx.media3.exoplayer.offline.DownloadHelper
import app.cast.CastController
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import androidx.media3.session.legacy.MediaBrowserCompat
import androidx.media3.session.legacy.MediaBrowserServiceCompat
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class g4_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {

        when (a) {
            0 -> {
                b as ListenableFuture<*>
                c as MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>?>

                return try {
                    // get() blocks the running thread until the future b completes.
                    val list = b.get() as List<MediaBrowserCompat.MediaItem>?
                    c.sendResult(
                        if (list == null) null else MediaUtils.truncateListBySize(list, MediaUtils.TRANSACTION_SIZE_LIMIT_IN_BYTES)
                    )
                } catch (e: CancellationException) {
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Library operation failed", e)
                    c.sendResult(
                        null
                    )
                } catch (e: ExecutionException) {
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Library operation failed", e)
                    c.sendResult(
                        null
                    )
                } catch (e: InterruptedException) {
                    androidx.media3.common.util.Log.w("MLSLegacyStub", "Library operation failed", e)
                    c.sendResult(
                        null
                    )
                }
            }


            1 -> {
                b as s5_2
                c as SettableFuture<Boolean?>
                c.set(b.t())
            }

            2 -> {
                b as CastController
                c as CastController.CastStateListener2
                b.addCastStateListener(c)
            }

            3 -> {
                b as nj.h_2
                c as TimerTask

                // The whole branch is skipped once the crash shield has flagged nj.h_2.
                if (!CrashShieldHandler.isObjectCrashing(nj.h_2::class.java)) {
                    try {
                        try {
                            // The previous timer is cancelled and d cleared before the new timer
                            // is stored in c.
                            b.c?.cancel()
                            b.d = null

                            val newTimer = Timer()
                            // The task runs immediately and then every 1000 ms at a fixed rate on
                            // the timer's own thread. A TimerTask that was already scheduled makes
                            // this call throw IllegalStateException, which the inner catch logs.
                            newTimer.scheduleAtFixedRate(c, 0L, 1000L)

                            b.c = newTimer
                        } catch (e: Exception) {
                            Log.e(nj.h_2.e, "Error scheduling indexing job", e)
                        }

                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, nj.h_2::class.java)
                    }
                }
            }

            else -> {
                b as DownloadHelper
                c as DownloadHelper.Callback
                c.onPrepared(b)
            }

        }
    }
}
