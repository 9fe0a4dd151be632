/*
 * Groups four optional strings into one value that kotlinx serialization can encode and Android
 * can pass as a Parcelable.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so EbaFallback() with no arguments builds an instance.
 */
@Serializable
@Parcelize
data class EbaFallback(
    val title: String? = null,
    val analyticsReference: String? = null,
    val mediaSubtype: String? = null,
    val contentBrand: String? = null,
) : Parcelable
