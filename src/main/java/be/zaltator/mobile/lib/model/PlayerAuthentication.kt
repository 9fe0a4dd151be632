/*
 * Parcelable, serializable value holding a clientName, kid and secret, so it can be passed between
 * Android components or encoded as data.
 */
package be.zaltator.mobile.lib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PlayerAuthentication(
    val clientName: String,
    val kid: String,
    val secret: String,
) : Parcelable
