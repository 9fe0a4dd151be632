/*
 * Stand-in for a Google Cast receiver device (play-services-cast 21.2.0), for tests: the Cast SDK
 * cannot reach a real device (nor start its CastContext) under Robolectric. It plays the part of
 * a connected cast session's device channel: com.google.android.gms.cast.zzr is the interface a
 * RemoteMediaClient sends its media channel messages through (zzh = sendMessage, zzi = set the
 * message callback of a namespace, zzg = remove it). The receiver keeps every message it is sent
 * (what a receiver app would get); it sends no status back.
 */
package stubs.castdevice

import com.google.android.gms.cast.ApplicationMetadata
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.internal.zzas
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CastReceiverStandIn : com.google.android.gms.cast.zzr {

    /** The messages the sender sent, as (namespace, JSON text), in order. */
    val messages = ArrayList<Pair<String, String>>()

    private val callbacks = HashMap<String, Cast.MessageReceivedCallback>()

    /** A media client of a session connected to this receiver, as a CastSession builds it. */
    fun connect(): RemoteMediaClient = RemoteMediaClient(zzas(null)).also { it.zzr(this) }

    override fun getApiKey(): ApiKey<Cast.CastOptions> = ApiKey.getSharedApiKey(Cast.API, null, "cast-receiver-stand-in")

    override fun zza(): Double = 1.0

    override fun zzb(): Int = 0

    override fun zzc(): Int = 0

    override fun zzd(): ApplicationMetadata? = null

    override fun zze(): Task<Void> = Tasks.forResult(null)

    override fun zzf(): Task<Void> = Tasks.forResult(null)

    override fun zzg(namespace: String): Task<Void> {
        callbacks.remove(namespace)
        return Tasks.forResult(null)
    }

    override fun zzh(namespace: String, message: String): Task<Void> {
        messages.add(namespace to message)
        return Tasks.forResult(null)
    }

    override fun zzi(namespace: String, callback: Cast.MessageReceivedCallback?): Task<Void> {
        if (callback == null) callbacks.remove(namespace) else callbacks[namespace] = callback
        return Tasks.forResult(null)
    }

    override fun zzj(): String? = null

    override fun zzk(listener: com.google.android.gms.cast.zzq) = Unit

    override fun zzl(): Boolean = false

    override fun zzm(): Boolean = false
}
