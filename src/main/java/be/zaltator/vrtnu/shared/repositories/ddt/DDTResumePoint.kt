package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.i

// region jsonEntry
@i(generateAdapter = true)
data class DDTResumePoint(
    val at: Double,
    val total: Double,
    val gdpr: String,
    val platform: String,
    val type: String,
)
// endregion
