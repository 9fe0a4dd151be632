/*
 * Error payload with two nullable strings, parcelable and read from JSON through Moshi.
 */
package be.zaltator.vrtnu.common.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ErrorData(
    val error: String?,
    val error_description: String?
) : Parcelable
