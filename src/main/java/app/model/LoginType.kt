/*
 * Enumerates exactly three login types: SSO, DDT and DDT_UNAUTH.
 */
package app.model

enum class LoginType {
    SSO,
    DDT,
    DDT_UNAUTH,
}
