package be.zaltator.login.userservices.model

import qq.b_2

data class StrengthRule(
    @field:b_2("regex")
    val rawRegex: String,
    @field:b_2("weight")
    val rawWeight: String
) {

    val regex: String
        get() = sanitizeServerRegex(rawRegex)

    /**
     * Parsed on every read; a non-numeric rawWeight throws NumberFormatException.
     */
    val weight: Int
        get() = rawWeight.toInt()
}
