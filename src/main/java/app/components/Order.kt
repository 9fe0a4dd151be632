/*
 * Maps the Order schema values asc and desc to constants; UNKNOWN__ stays out of the EnumType
 * list.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class Order(
    val rawValue: String,
) {
    asc("asc"),
    desc("desc"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = a0_2(
            "Order",
            listOf("asc", "desc"),
        )
    }
}
