/*
 * Typed media error code plus optional raw code, parcelable for Intent extras.
 */
package be.zaltator.vrtnu.player.data

import android.os.Parcelable
import be.zaltator.mobile.lib.Api
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaServiceError(
    val code: Api.MediaErrorCode,
    val rawCode: String?,
) : Parcelable
