/*
 * Authentication kind, mapped by Gson to the JSON strings "main" and "child".
 */
package be.zaltator.login.userservices.model

import com.google.gson.annotations.SerializedName

enum class AuthType {
    @SerializedName("main")
    MAIN,

    @SerializedName("child")
    CHILD
}
