/*
 * Gson fills the raw regex and weight strings, which the getters return sanitized or parsed.
 */
package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

data class StrengthRule(
    @field:SerializedName("regex")
    val rawRegex: String,
    @field:SerializedName("weight")
    val rawWeight: String
) {

    val regex: String
        get() = sanitizeServerRegex(rawRegex)

    /**
     * Parsed on every read, so this throws NumberFormatException whenever rawWeight is not integer
     * text.
     */
    val weight: Int
        get() = rawWeight.toInt()
}
