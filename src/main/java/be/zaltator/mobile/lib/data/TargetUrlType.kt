/*
 * Wraps the stream type string that TargetUrl's comparators match against.
 */
package be.zaltator.mobile.lib.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@JvmInline
value class TargetUrlType(
  val value: String,
) : Parcelable
