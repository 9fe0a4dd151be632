package androidx.media3.session

import android.util.Log
import androidx.media3.exoplayer.offline.DownloadHelper
import app.cast.CastController
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class g4_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {

        when (a) {
            0 -> {
                b as ho.n_2<*>
                c as androidx.media3.session.legacy.f_2.i_2

                // Every outcome calls c.f exactly once. A null list and each failure kind
                // (cancelled, execution error, interrupted) all deliver null.
                return try {
                    val list = b.get() as List<*>?
                    c.f(
                        if (list == null) null else t8_2.g(list)
                    )
                } catch (e: CancellationException) {
                    e6.n_2.h("MLSLegacyStub", "Library operation failed", e)
                    c.f(
                        null
                    )
                } catch (e: ExecutionException) {
                    e6.n_2.h("MLSLegacyStub", "Library operation failed", e)
                    c.f(
                        null
                    )
                } catch (e: InterruptedException) {
                    e6.n_2.h("MLSLegacyStub", "Library operation failed", e)
                    c.f(
                        null
                    )
                }
            }


            1 -> {
                b as s5_2
                c as ho.q_2<Boolean?>
                c.l(b.t())
            }

            2 -> {
                b as CastController
                c as CastController.CastStateListener2
                b.stateListeners.add(c)
            }

            3 -> {
                b as nj.h_2
                c as TimerTask

                // The whole branch is skipped when ek.a_2.b reports the class. Any Throwable
                // inside is handed to ek.a_2.a instead of escaping run().
                if (!ek.a_2.b(nj.h_2::class.java)) {
                    try {
                        try {
                            // The previous timer is cancelled before the new one replaces it, so
                            // each call leaves one running timer on b.
                            b.c?.cancel()
                            b.d = null

                            val newTimer = Timer()
                            // The first run is immediate, then the task repeats every 1000 ms at a
                            // fixed rate.
                            newTimer.scheduleAtFixedRate(c, 0L, 1000L)

                            b.c = newTimer
                        } catch (e: Exception) {
                            Log.e(nj.h_2.e, "Error scheduling indexing job", e)
                        }

                    } catch (th: Throwable) {
                        ek.a_2.a(th, nj.h_2::class.java)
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
