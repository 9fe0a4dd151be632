package app.login4

/**
 * The address of the kids login flow (sso/login with its login code) that
 * VrtCreateKidsFinishLogin loads in its web view.
 */
data class KidsUrl(val url: String)
