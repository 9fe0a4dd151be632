package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

/**
 * Only these two profile kinds exist; each constant carries its own SerializedName value.
 */
enum class ProfileType {
    @SerializedName("main")
    MAIN,
    @SerializedName("child")
    CHILD
}
