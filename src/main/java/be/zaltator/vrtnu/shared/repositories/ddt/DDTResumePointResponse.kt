package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.i

// region jsonEntry
@i(generateAdapter = true)
data class DDTResumePointResponse(
    val mediaId: String,
    val updated: String,
)
// endregion
