package be.zaltator.login.userservices.model

import qq.b_2

data class AccountRules(
    val minLength: Int?,
    @field:b_2("regex")
    val rawRegex: String,
    val errorMinLength: String?,
    val errorRegex: String
) {

    /**
     * Recomputed from rawRegex on every read, never cached.
     */
    val regex: String
        get() = sanitizeServerRegex(rawRegex)
}
