package be.zaltator.consents.internal

import android.os.Parcelable
import com.lorrefen.cmplibrary.model.exposed.SpConfig
import kotlinx.parcelize.Parcelize

/**
 * The consent management account and property the consent screens are shown for, handed to
 * [ConsentsPopupActivity] as the "source_point_config_values" extra.
 */
@Parcelize
data class SourcePointConfigValues(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val privacyManagerId: String,
    val messageLanguage: String = "nl"
) : Parcelable {

    fun toSpConfig(): SpConfig = SpConfig(accountId, propertyId, propertyName, messageLanguage)
}
