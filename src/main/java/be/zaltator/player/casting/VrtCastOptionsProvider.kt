/*
 * Supplies the Cast framework with its settings: the receiver application id is read from a string
 * resource, and the media options carry a default notification setup.
 */
package be.zaltator.player.casting

import android.annotation.SuppressLint
import android.content.Context
import cast.R
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class VrtCastOptionsProvider : OptionsProvider {
	@SuppressLint("VisibleForTests")
	override fun getCastOptions(context: Context): CastOptions {
		val appId = context.getString(R.string.vrt_cast_receiver_app_id)

		return CastOptions.Builder()
			.setReceiverApplicationId(appId)
			.setCastMediaOptions(CastMediaOptions.Builder().setNotificationOptions(NotificationOptions.Builder().build()).build())
			.build()
	}

	override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
		// Returning null adds no session providers beyond the default Cast one.
		return null
	}
}
