/*
 * Maps each token kind to the key it is stored under.
 */
package be.zaltator.vrtnu.common.model.auth

enum class AuthTokenType(val storageKey: String) {
    ACCESS_TOKEN("auth:access_token"),
    REFRESH_TOKEN("auth:storage_token"),
    ID_TOKEN("auth:id_token"),
    VIDEO_TOKEN("auth:video_token");
}
