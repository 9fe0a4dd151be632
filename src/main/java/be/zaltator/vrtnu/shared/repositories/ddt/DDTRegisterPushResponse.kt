/*
 * Holds one required, non-nullable string field named id.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.i

@i(generateAdapter = true)
data class DDTRegisterPushResponse(
    val id: String,
)
