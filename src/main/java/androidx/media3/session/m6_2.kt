/*
 * Runs one of four deferred jobs chosen by a, with b and c holding that job's two inputs, cast
 * only inside the chosen branch. Branch 0 hands a media button intent to a session service and
 * builds a fallback controller description when none is present. Branch 1 passes a Qualtrics
 * instance and callback to Qualtrics.a. Branch 2 publishes a fresh Cast progress snapshot, and any
 * other a queries purchase details for pending SKUs under CrashGuard. A b or c of the wrong type
 * fails with a ClassCastException when run.
 */
package androidx.media3.session

import android.content.Intent
import android.os.Bundle
import billing.PurchaseQueryClient
import app.cast.CastController
import cast.CastProgress
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.qualtrics.digital.IQualtricsInitializationCallback
import com.qualtrics.digital.Qualtrics
import common.Logger
import app.crash.CrashGuard
import app.util.MediaHelpers
import time.TimeSpan
import time.TimeSpanUnit
import java.util.ArrayList

/**
 * a picks the branch in run, and the creator must pair b and c with the types that branch casts
 * them to.
 */
class m6_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val service = b as s5_2
                // When g() yields null, a controller description is built below from the intent
                // itself.
                var controller: g5_2.e_2? = service.g()
                val intent = c as Intent
                if (controller == null) {
                    val component = intent.component
                    // The intent's component package names the controller. An intent without a
                    // component uses the literal session service name instead.
                    val controllerPackage =
                        if (component != null) {
                            component.packageName
                        } else {
                            "androidx.media3.session.MediaSessionService"
                        }
                    controller =
                        g5_2.e_2(
                            androidx.media3.session.legacy.b0_2.e_2(
                                controllerPackage,
                                -1,
                                -1,
                            ),
                            1004000300,
                            6,
                            false,
                            null,
                            Bundle.EMPTY,
                        )
                }
                // A false result from s is only logged as an unrecognized intent and is not
                // thrown.
                if (!service.s(controller, intent)) {
                    Logger.warn(
                        "MSessionService",
                        "Ignored unrecognized media button intent."
                    )
                }
            }
            1 -> {
                val initializationCallback = c as IQualtricsInitializationCallback
                val qualtrics = b as Qualtrics
                Qualtrics.a(qualtrics, initializationCallback)
            }
            2 -> {
                val controller = b as CastController
                val remoteMediaClient = c as RemoteMediaClient
                // Retry until the progress value is replaced without a concurrent update.
                do {
                    // The flow is read again on every pass, so each compareAndSet compares against
                    // the latest stored value.
                    val flow = controller.progressFlow
                    val current = flow.value
                    // Every client reading is taken again on each retry, so the stored snapshot
                    // holds the readings from the pass whose swap succeeded.
                    val isLive = remoteMediaClient.isLiveStream()
                    val timeSpanInit = TimeSpan.INIT
                    val streamDuration = MediaHelpers.toDurationFromLong(remoteMediaClient.getStreamDuration(), TimeSpanUnit.MILLISECONDS)
                    val currentPosition = MediaHelpers.toDurationFromLong(remoteMediaClient.getApproximateStreamPosition(), TimeSpanUnit.MILLISECONDS)
                    // For a live stream the window comes from the client's live seekable range
                    // start and end. Otherwise it runs from 0 to the converted duration, so a clip
                    // reporting 120000 ms gets 0 up to that duration.
                    val liveStartPosition = if (isLive) MediaHelpers.toDurationFromLong(remoteMediaClient.getApproximateLiveSeekableRangeStart(), TimeSpanUnit.MILLISECONDS) else 0L
                    val liveEndPosition = if (isLive) MediaHelpers.toDurationFromLong(remoteMediaClient.getApproximateLiveSeekableRangeEnd(), TimeSpanUnit.MILLISECONDS) else streamDuration
                } while (!flow.compareAndSet(current, CastProgress(currentPosition, streamDuration, liveStartPosition, liveEndPosition)))
            }
            else -> {
                val client = b as PurchaseQueryClient
                val runnable = c as Runnable
                // The whole query is skipped when CrashGuard reports this class as ignored.
                if (!CrashGuard.isIgnored(PurchaseQueryClient::class.java)) {
                    try {
                        // ArrayList copies pendingSkus, so later changes to the pending list do
                        // not alter the list given to the query.
                        client.querySkuDetails(ArrayList(client.pendingSkus), runnable)
                    } catch (e: Throwable) {
                        // Any Throwable, errors included, is reported against PurchaseQueryClient
                        // instead of escaping run.
                        CrashGuard.report(e, PurchaseQueryClient::class.java)
                    }
                }
            }
        }
    }
}
