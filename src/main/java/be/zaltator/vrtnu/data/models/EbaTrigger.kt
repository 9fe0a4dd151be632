/*
 * Models a trigger as one of two Parcelable cases, Impression or Click. Both carry the same three
 * nullable strings, so callers can read them through EbaTrigger without checking which case they
 * hold.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EbaTrigger : Parcelable {

    abstract val baseData: String?
    abstract val triggerData: String?
    abstract val templateId: String?

    @Parcelize
    data class Impression(
        override val baseData: String?,
        override val triggerData: String?,
        override val templateId: String?
    ) : EbaTrigger()

    @Parcelize
    data class Click(
        override val baseData: String?,
        override val triggerData: String?,
        override val templateId: String?
    ) : EbaTrigger()
}
