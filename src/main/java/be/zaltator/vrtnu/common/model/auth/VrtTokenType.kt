/*
 * Names which VRT token applies, with NONE meaning no token.
 */
package be.zaltator.vrtnu.common.model.auth

enum class VrtTokenType {
    ID_TOKEN,

    ACCESS_TOKEN,

    NONE;
}
