package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

data class AccountRules(
    val minLength: Int?,
    @field:SerializedName("regex")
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

/**
 * Every leading slash is dropped first, then the trailing ones, so "//abc/" becomes "abc".
 */
internal fun sanitizeServerRegex(rawRegex: String): String =
    rawRegex.dropWhile { it == '/' }.trimEnd('/')
