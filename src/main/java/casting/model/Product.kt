/*
 * Enumerates products a ProductReference can belong to, each under a fixed uppercase JSON name.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.Product")
public enum class Product {
    @SerialName("VRTMAX")
    VrtMax,

    @SerialName("TEST")
    Test
}
