package app.player2

import android.content.Context
import android.net.Uri
import androidx.preference.PreferenceManager

/**
 * The app's setting for another ad server than the one of the content's ad tags (a local run
 * against the ad server stand-in): its base address, as http://host:port, in the default shared
 * preferences under [AD_SERVER_URL]. When set, an ad tag keeps its path and query (the consent
 * parameter with them) and is asked of that address.
 */
object AdServerSetting {

    const val AD_SERVER_URL = "ad_server_url"

    /** The ad tag [adTag] as the ads loader asks it. */
    fun adTagUri(context: Context, adTag: String): Uri {
        val uri = Uri.parse(adTag)
        val base = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(AD_SERVER_URL, null)?.let(Uri::parse) ?: return uri
        return uri.buildUpon().scheme(base.scheme).encodedAuthority(base.encodedAuthority).build()
    }
}
