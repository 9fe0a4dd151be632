/*
 * Enumerates token types: ID token, access token and a separate NONE constant.
 */
package app.model

enum class TokenType {
    ID_TOKEN,
    ACCESS_TOKEN,
    NONE,
}
