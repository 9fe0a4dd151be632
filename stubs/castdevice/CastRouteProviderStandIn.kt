/*
 * Stand-in for a Google Cast device on the network, for tests: a media route provider (as the Cast
 * SDK's own provider would add to the MediaRouter) that publishes one remote route carrying its
 * CastDevice, for the receiver app [receiverAppId]. Selecting the route is recorded in [selected];
 * the device itself is a CastDevice built from its parcel form (its constructor is not public).
 */
package stubs.castdevice

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcel
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class CastRouteProviderStandIn(
    context: Context,
    receiverAppId: String,
    val friendlyName: String,
    modelName: String = "Chromecast",
) : MediaRouteProvider(context) {

    private val category = CastMediaControlIntent.categoryForCast(receiverAppId)

    /** The selector that discovers this device's route (what a cast context's selector holds). */
    val selector: MediaRouteSelector = MediaRouteSelector.Builder().addControlCategory(category).build()

    val device: CastDevice = Parcel.obtain().let { parcel ->
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeString(parcel, 2, "stand-in-$friendlyName", false)
        SafeParcelWriter.writeString(parcel, 4, friendlyName, false)
        SafeParcelWriter.writeString(parcel, 5, modelName, false)
        SafeParcelWriter.writeInt(parcel, 9, CastDevice.CAPABILITY_VIDEO_OUT or CastDevice.CAPABILITY_AUDIO_OUT)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)
        CastDevice.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** The ids of the routes selected, in order. */
    val selected = ArrayList<String>()

    init {
        val route = MediaRouteDescriptor.Builder(device.deviceId, friendlyName)
            .setDescription(modelName)
            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
            .setExtras(Bundle().also { device.putInBundle(it) })
            .addControlFilter(IntentFilter().apply { addCategory(category) })
            .setEnabled(true)
            .build()
        descriptor = MediaRouteProviderDescriptor.Builder().addRoute(route).build()
    }

    override fun onCreateRouteController(routeId: String): RouteController = object : RouteController() {
        override fun onSelect() {
            selected.add(routeId)
        }
    }
}
