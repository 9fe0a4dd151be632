/*
 * Carries optional Chromecast product settings as a serializable, parcelable value, and refuses
 * construction when an id is set without its product.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ChromecastConfig(
    val productSpecificId: String? = null,
    val product: Product? = null
) : Parcelable {
    enum class Product(val stringValue: String) {
        VrtMax("VRTMAX"),
        Test("TEST")
    }

    /**
     * Throws IllegalArgumentException for an id without a product; both null, or a product alone,
     * is accepted.
     */
    init {
        if (productSpecificId != null && product == null) {
            throw IllegalArgumentException("Product cannot be null if a productSpecificId is set.")
        }
    }
}
