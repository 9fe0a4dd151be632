/*
 * Declares the serializable, parcelable contract that every player configuration meets, covering
 * what to play, how to play it (autoplay, DRM level, ads, live and Chromecast settings) and the
 * identifiers used for reporting.
 */
package be.zaltator.player.core

import android.os.Parcelable
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.mobile.lib.util.DrmInfo
import kotlinx.serialization.Serializable

@Serializable
sealed interface Configuration : Parcelable {

	val ebaMediaSessionIds: EbaMediaSessionIds

	val title: String
	val subtitle: String?

	val widevineDrmSecurityLevel: DrmInfo.WidevineDrmSecurityLevel?

	val progressConfig: ProgressConfig?

	val mediaUri: MediaUri
	val env: Env
	val mediaType: MediaType

	val ad: Ad?
	val autoPlay: Boolean

	val metaData: MetaData?

	val contentId: String?

	val clientCode: String?
	val ebaDebuggerCode: String?

	val chromecastConfig: ChromecastConfig?
	val liveConfiguration: LiveConfiguration?

	companion object
}
